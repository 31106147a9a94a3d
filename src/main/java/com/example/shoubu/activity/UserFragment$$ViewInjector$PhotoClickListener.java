/*
 * Forwards each click, whatever view sent it, to the held fragment's showPhotoDialog, which opens
 * the photo dialog.
 */
package com.example.shoubu.activity;

import android.view.View;

class UserFragment$$ViewInjector$PhotoClickListener implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$PhotoClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.showPhotoDialog();
  }
}
