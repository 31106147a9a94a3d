/*
 * Forwards each click, whatever view sent it, to the held fragment's openLinkman, which starts
 * MyLinkmanActivity.
 */
package com.example.shoubu.activity;

import android.view.View;

class UserFragment$$ViewInjector$LinkmanClickListener implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$LinkmanClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openLinkman();
  }
}
