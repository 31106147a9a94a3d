/*
 * Click listener that calls openShopBooks() on the RecommendToBuyBookDetailActivity held since
 * construction; the view argument of onClick is never read.
 */
package com.example.shoubu.recommend;

import android.view.View;

class RecommendToBuyBookDetailActivity$$ViewInjector$ShopClickListener implements View.OnClickListener {
  private final RecommendToBuyBookDetailActivity activity;

  RecommendToBuyBookDetailActivity$$ViewInjector$ShopClickListener(RecommendToBuyBookDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.openShopBooks();
  }
}
