/*
 * Click listener that calls addToStore() on the RecommendToSellBookDetailActivity held since
 * construction; the view argument of onClick is never read by it.
 */
package com.example.shoubu.recommend;

import android.view.View;

class RecommendToSellBookDetailActivity$$ViewInjector$FavoriteClickListener
  implements View.OnClickListener
{
  private final RecommendToSellBookDetailActivity activity;
  
  RecommendToSellBookDetailActivity$$ViewInjector$FavoriteClickListener(RecommendToSellBookDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.addToStore();
  }
}
