/*
 * Forwards each click, whatever view sent it, to the held fragment's openFeedBack, which starts
 * FeedBackActivity.
 */
package com.example.shoubu.activity;

import android.view.View;

class UserFragment$$ViewInjector$FeedBackClickListener implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$FeedBackClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openFeedBack();
  }
}
