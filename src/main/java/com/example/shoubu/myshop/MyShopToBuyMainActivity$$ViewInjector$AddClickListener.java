/*
 * Click listener that calls add() on the MyShopToBuyMainActivity it was built with, whichever view
 * reports the click.
 */
package com.example.shoubu.myshop;

import android.view.View;

class MyShopToBuyMainActivity$$ViewInjector$AddClickListener implements View.OnClickListener {
  private final MyShopToBuyMainActivity activity;

  MyShopToBuyMainActivity$$ViewInjector$AddClickListener(MyShopToBuyMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.add();
  }
}
