/*
 * Click listener that calls sendSms() on the RecommendToBuyBookDetailActivity held since
 * construction; the view argument of onClick is never read.
 */
package com.example.shoubu.recommend;

import android.view.View;

class RecommendToBuyBookDetailActivity$$ViewInjector$SmsClickListener implements View.OnClickListener {
  private final RecommendToBuyBookDetailActivity activity;

  RecommendToBuyBookDetailActivity$$ViewInjector$SmsClickListener(RecommendToBuyBookDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.sendSms();
  }
}
