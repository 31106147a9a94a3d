/*
 * Each click on the bound view calls editBook() on the MyShopToSellBookDetailActivity stored at
 * construction, whatever view arrives in onClick.
 */
package com.example.shoubu.myshop;

import android.view.View;

class MyShopToSellBookDetailActivity$$ViewInjector$EditClickListener implements View.OnClickListener {
  private final MyShopToSellBookDetailActivity activity;

  MyShopToSellBookDetailActivity$$ViewInjector$EditClickListener(MyShopToSellBookDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.editBook();
  }
}
