/*
 * Saves the activity's six String fields into a Bundle and reads them back, each under a key made
 * of the class-qualified prefix plus a per-field suffix. Save and restore use matching keys, so a
 * recreated activity gets back exactly the values it had when saved.
 */
package com.example.shoubu.recommend;

import android.os.Bundle;

final class RecommendToSellBookDetailActivity$$Icicle
{
  /**
   * Every key written and read below is this prefix followed by a field suffix.
   */
  private static final String BASE_KEY = "com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.";
  
  /**
   * Holds only static helpers and is never instantiated.
   */
  private RecommendToSellBookDetailActivity$$Icicle() {}
  
  /**
   * Null fields are stored as null, because putString accepts a null value.
   */
  public static void saveInstanceState(RecommendToSellBookDetailActivity activity, Bundle bundle)
  {
    bundle.putString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.createDate", activity.createDate);
    // bookId is stored under the suffix "id" and status under "status", which differs from the
    // extra key "states".
    bundle.putString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.id", activity.bookId);
    bundle.putString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.status", activity.status);
    bundle.putString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.views", activity.views);
    bundle.putString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.title", activity.title);
    bundle.putString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.typeName", activity.typeName);
  }
  
  /**
   * A null bundle, as on a first launch, returns without touching the fields. Otherwise all six
   * fields are overwritten, and a key missing from the bundle sets its field to null because
   * getString returns null.
   */
  public static void restoreInstanceState(RecommendToSellBookDetailActivity activity, Bundle bundle)
  {
    if (bundle == null) {
      return;
    }
    activity.createDate = bundle.getString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.createDate");
    activity.bookId = bundle.getString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.id");
    activity.status = bundle.getString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.status");
    activity.views = bundle.getString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.views");
    activity.title = bundle.getString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.title");
    activity.typeName = bundle.getString("com.example.shoubu.recommend.RecommendToSellBookDetailActivity$$Icicle.typeName");
  }
}
