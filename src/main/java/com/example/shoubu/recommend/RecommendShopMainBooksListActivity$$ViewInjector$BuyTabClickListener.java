/*
 * Turns each click into a showBuyTab() call on the RecommendShopMainBooksListActivity given to its
 * constructor; the clicked view is ignored, so any view using it gives the same call.
 */
package com.example.shoubu.recommend;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class RecommendShopMainBooksListActivity$$ViewInjector$BuyTabClickListener implements View.OnClickListener {
  private final RecommendShopMainBooksListActivity activity;

  RecommendShopMainBooksListActivity$$ViewInjector$BuyTabClickListener(RecommendShopMainBooksListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.showBuyTab();
  }
}
