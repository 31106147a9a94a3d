/*
 * Forwards each click, whatever view sent it, to the held fragment's signIn, which starts a
 * UserSignTask.
 */
package com.example.shoubu.activity;

import android.view.View;

class UserFragment$$ViewInjector$SignClickListener implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$SignClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.signIn();
  }
}
