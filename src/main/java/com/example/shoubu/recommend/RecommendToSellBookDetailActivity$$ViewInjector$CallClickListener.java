/*
 * Click listener that calls dialPhone() on the RecommendToSellBookDetailActivity held since
 * construction; the view argument of onClick is never read.
 */
package com.example.shoubu.recommend;

import android.view.View;

class RecommendToSellBookDetailActivity$$ViewInjector$CallClickListener
  implements View.OnClickListener
{
  private final RecommendToSellBookDetailActivity activity;
  
  RecommendToSellBookDetailActivity$$ViewInjector$CallClickListener(RecommendToSellBookDetailActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.dialPhone();
  }
}
