/*
 * Each click on the bound view calls share() on the MyShopToSellBookDetailActivity stored at
 * construction; the clicked view is passed nowhere.
 */
package com.example.shoubu.myshop;

import android.view.View;

class MyShopToSellBookDetailActivity$$ViewInjector$ShareClickListener implements View.OnClickListener {
  private final MyShopToSellBookDetailActivity activity;

  MyShopToSellBookDetailActivity$$ViewInjector$ShareClickListener(MyShopToSellBookDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.share();
  }
}
