package com.example.shoubu.recommend;

import android.view.View;

/**
 * Contact view click sends an SMS through sendMessage; it does not place a call.
 */
class RecommendToSellBookDetailActivity$$ViewInjector$2
  implements View.OnClickListener
{
  private final RecommendToSellBookDetailActivity activity;
  
  RecommendToSellBookDetailActivity$$ViewInjector$2(RecommendToSellBookDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.sendMessage();
  }
}
