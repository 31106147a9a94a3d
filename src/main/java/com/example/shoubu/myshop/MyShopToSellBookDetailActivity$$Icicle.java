/*
 * Saves the detail activity's six String fields into a Bundle and writes them back when the
 * activity is recreated. Each key is BASE_KEY plus a suffix, and both methods must use the same
 * suffixes. The states field is stored under the suffix 'status' in both.
 */
package com.example.shoubu.myshop;

import android.os.Bundle;

final class MyShopToSellBookDetailActivity$$Icicle {
  /**
   * Prefixing every key with the fully qualified class name keeps these entries apart from others
   * in the same Bundle.
   */
  private static final String BASE_KEY = "com.example.shoubu.myshop.MyShopToSellBookDetailActivity$$Icicle.";

  private MyShopToSellBookDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(com.example.shoubu.myshop.MyShopToSellBookDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "status", target.states);
    state.putString(BASE_KEY + "views", target.views);
    state.putString(BASE_KEY + "createDate", target.createDate);
    state.putString(BASE_KEY + "typeName", target.typeName);
    state.putString(BASE_KEY + "title", target.title);
    state.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(com.example.shoubu.myshop.MyShopToSellBookDetailActivity target, Bundle state) {
    // A null Bundle leaves all six fields as they already are instead of overwriting them with
    // nulls.
    if (state == null) {
        return;
    }
    target.states = (String) state.getString(BASE_KEY + "status");
    target.views = (String) state.getString(BASE_KEY + "views");
    target.createDate = (String) state.getString(BASE_KEY + "createDate");
    target.typeName = (String) state.getString(BASE_KEY + "typeName");
    target.title = (String) state.getString(BASE_KEY + "title");
    target.id = (String) state.getString(BASE_KEY + "id");
  }
}
