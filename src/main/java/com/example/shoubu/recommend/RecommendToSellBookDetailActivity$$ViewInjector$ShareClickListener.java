package com.example.shoubu.recommend;

import android.view.View;

/**
 * Header right button click calls share, which opens the share chooser.
 */
class RecommendToSellBookDetailActivity$$ViewInjector$ShareClickListener
  implements View.OnClickListener
{
  private final RecommendToSellBookDetailActivity activity;
  
  RecommendToSellBookDetailActivity$$ViewInjector$ShareClickListener(RecommendToSellBookDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.share();
  }
}
