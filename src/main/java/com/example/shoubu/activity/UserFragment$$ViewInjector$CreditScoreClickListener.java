/*
 * Forwards each click, whatever view sent it, to the held fragment's openUserOtherType0, which
 * opens UserOtherActivity with type 0.
 */
package com.example.shoubu.activity;

import android.view.View;

class UserFragment$$ViewInjector$CreditScoreClickListener implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$CreditScoreClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openUserOtherType0();
  }
}
