/*
 * Forwards each click, whatever view sent it, to the held fragment's openMyShop, which starts
 * MyShopBooksListActivity.
 */
package com.example.shoubu.activity;

import android.view.View;

class UserFragment$$ViewInjector$MyShopClickListener implements View.OnClickListener {
  private final UserFragment fragment;

  UserFragment$$ViewInjector$MyShopClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openMyShop();
  }
}
