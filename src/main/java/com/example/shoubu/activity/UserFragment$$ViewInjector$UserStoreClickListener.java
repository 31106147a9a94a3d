/*
 * Forwards each click, whatever view sent it, to the held fragment's openUserStore, which starts
 * UserStoreBooksListActivity.
 */
package com.example.shoubu.activity;

import android.view.View;

class UserFragment$$ViewInjector$UserStoreClickListener implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$UserStoreClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openUserStore();
  }
}
