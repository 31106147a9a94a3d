/*
 * Forwards each click, whatever view sent it, to the held fragment's openSettings, which starts
 * UserSettingActivity.
 */
package com.example.shoubu.activity;

import android.view.View;

class UserFragment$$ViewInjector$SettingsClickListener implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$SettingsClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openSettings();
  }
}
