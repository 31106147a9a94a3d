/*
 * Saves the activity's userId in a Bundle under a key prefixed with this class name and reads it
 * back, so the shop id survives the activity being recreated.
 */
package com.example.shoubu.recommend;

import android.os.Bundle;

final class RecommendShopMainBooksListActivity$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.recommend.RecommendShopMainBooksListActivity$$Icicle.";

  public static void saveInstanceState(RecommendShopMainBooksListActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.userId);
  }

  public static void restoreInstanceState(RecommendShopMainBooksListActivity target, Bundle state) {
    // A null Bundle, as on a first launch, leaves userId unchanged.
    if (state == null) {
      return;
    }
    target.userId = state.getString(BASE_KEY + "id");
  }

  private RecommendShopMainBooksListActivity$$Icicle() {
    // This class is not intended to be instantiated.
  }
}
