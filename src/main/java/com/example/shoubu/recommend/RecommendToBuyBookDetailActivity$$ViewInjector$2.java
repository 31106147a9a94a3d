package com.example.shoubu.recommend;

import android.view.View;

/**
 * Click listener for the view bound as 'phone'. It forwards every tap to callPhone.
 */
class RecommendToBuyBookDetailActivity$$ViewInjector$2 implements View.OnClickListener {
  private final RecommendToBuyBookDetailActivity activity;

  RecommendToBuyBookDetailActivity$$ViewInjector$2(RecommendToBuyBookDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.callPhone();
  }
}
