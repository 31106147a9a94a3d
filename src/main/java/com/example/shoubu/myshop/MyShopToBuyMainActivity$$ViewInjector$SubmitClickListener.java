/*
 * Passes each click on its view to the activity's submit method, using the activity given at
 * construction and ignoring the clicked view.
 */
package com.example.shoubu.myshop;

import android.view.View;

/**
 * Sends clicks on the submit button to submit().
 */
class MyShopToBuyMainActivity$$ViewInjector$SubmitClickListener implements View.OnClickListener {
  private final MyShopToBuyMainActivity activity;

  MyShopToBuyMainActivity$$ViewInjector$SubmitClickListener(MyShopToBuyMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.submit();
  }
}
