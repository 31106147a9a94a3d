/*
 * Click listener that calls chooseType() on the MyShopToBuyMainActivity passed to its constructor;
 * the view argument is not used.
 */
package com.example.shoubu.myshop;

import android.view.View;

class MyShopToBuyMainActivity$$ViewInjector$TypeClickListener implements View.OnClickListener {
  private final MyShopToBuyMainActivity activity;

  MyShopToBuyMainActivity$$ViewInjector$TypeClickListener(MyShopToBuyMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.chooseType();
  }
}
