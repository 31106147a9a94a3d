/*
 * Forwards each click, whatever view sent it, to the held fragment's openUserOtherType1, which
 * opens UserOtherActivity with type 1.
 */
package com.example.shoubu.activity;

import android.view.View;

class UserFragment$$ViewInjector$AboutUsClickListener implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$AboutUsClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openUserOtherType1();
  }
}
