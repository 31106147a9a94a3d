package com.example.shoubu.activity;

import android.view.View;

/**
 * Tap on the sign button forwards to signIn.
 */
class UserFragment$$ViewInjector$2 implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$2(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.signIn();
  }
}
