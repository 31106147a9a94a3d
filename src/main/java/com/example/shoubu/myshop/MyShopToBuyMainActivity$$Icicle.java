package com.example.shoubu.myshop;

import android.os.Bundle;

/**
 * Keeps typeId across recreation. The key is prefixed with the class name so it cannot clash with
 * other bundle entries.
 */
final class MyShopToBuyMainActivity$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.myshop.MyShopToBuyMainActivity$$Icicle.";

  private MyShopToBuyMainActivity$$Icicle() {
  }

  public static void saveInstanceState(MyShopToBuyMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "typeId", target.typeId);
  }

  public static void restoreInstanceState(MyShopToBuyMainActivity target, Bundle state) {
    // On a first launch there is no state, and typeId is left as it is.
    if (state == null) {
      return;
    }
    target.typeId = state.getString(BASE_KEY + "typeId");
  }
}
