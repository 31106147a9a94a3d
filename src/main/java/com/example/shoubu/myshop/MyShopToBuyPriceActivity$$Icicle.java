/*
 * Saves bookId under a key prefixed with the class name and restores it from there. Restoring from
 * a null bundle does nothing and leaves the current bookId in place.
 */
package com.example.shoubu.myshop;

import android.os.Bundle;

final class MyShopToBuyPriceActivity$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.myshop.MyShopToBuyPriceActivity$$Icicle.";

  private MyShopToBuyPriceActivity$$Icicle() {
  }

  public static void saveInstanceState(MyShopToBuyPriceActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.bookId);
  }

  public static void restoreInstanceState(MyShopToBuyPriceActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.bookId = state.getString(BASE_KEY + "id");
  }
}
