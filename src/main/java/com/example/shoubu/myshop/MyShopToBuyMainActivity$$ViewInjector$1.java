package com.example.shoubu.myshop;

import android.view.View;

/**
 * Sends clicks on the submit button to submit().
 */
class MyShopToBuyMainActivity$$ViewInjector$1 implements View.OnClickListener {
  private final MyShopToBuyMainActivity activity;

  MyShopToBuyMainActivity$$ViewInjector$1(MyShopToBuyMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.submit();
  }
}
