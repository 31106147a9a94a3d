package com.example.shoubu.activity;

import android.view.View;

/**
 * Tap on the header right button opens the settings screen.
 */
class UserFragment$$ViewInjector$6 implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$6(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openSettings();
  }
}
