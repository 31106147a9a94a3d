/*
 * Click listener that calls openShop() on the RecommendToSellBookDetailActivity held since
 * construction; the view argument of onClick is never read.
 */
package com.example.shoubu.recommend;

import android.view.View;

class RecommendToSellBookDetailActivity$$ViewInjector$ShopClickListener
  implements View.OnClickListener
{
  private final RecommendToSellBookDetailActivity activity;
  
  RecommendToSellBookDetailActivity$$ViewInjector$ShopClickListener(RecommendToSellBookDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.openShop();
  }
}
