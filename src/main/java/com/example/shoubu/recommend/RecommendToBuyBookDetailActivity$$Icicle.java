/*
 * Writes the activity's six string fields into a Bundle and reads them back, each under BASE_KEY
 * plus the field name so they do not collide with other entries in the same Bundle. Save and
 * restore must use the same key set, and a restore from a Bundle that lacks a key sets that field
 * to null.
 */
package com.example.shoubu.recommend;

import android.os.Bundle;

final class RecommendToBuyBookDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.recommend.RecommendToBuyBookDetailActivity$$Icicle.";

  public static void saveInstanceState(RecommendToBuyBookDetailActivity target, Bundle state) {
    // Save our own state
    state.putString(BASE_KEY + "createDate", target.createDate);
    state.putString(BASE_KEY + "title", target.title);
    state.putString(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "typeName", target.typeName);
    state.putString(BASE_KEY + "views", target.views);
    state.putString(BASE_KEY + "status", target.status);
  }

  public static void restoreInstanceState(RecommendToBuyBookDetailActivity target, Bundle state) {
    // A null Bundle, as on a first launch, leaves whatever the fields already hold.
    if (state == null) {
      return;
    }
    // Restore our own state
    target.createDate =  state.getString(BASE_KEY + "createDate");
    target.title =  state.getString(BASE_KEY + "title");
    target.id =  state.getString(BASE_KEY + "id");
    target.typeName =  state.getString(BASE_KEY + "typeName");
    target.views =  state.getString(BASE_KEY + "views");
    target.status =  state.getString(BASE_KEY + "status");
  }

  private RecommendToBuyBookDetailActivity$$Icicle() { }
}
