package com.example.shoubu.myshop;

import android.view.View;

/**
 * Sends clicks on the add button to the picture chooser.
 */
class MyShopToBuyMainActivity$$ViewInjector$2 implements View.OnClickListener {
  private final MyShopToBuyMainActivity activity;

  MyShopToBuyMainActivity$$ViewInjector$2(MyShopToBuyMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.add();
  }
}
