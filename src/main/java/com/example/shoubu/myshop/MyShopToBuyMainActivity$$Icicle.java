package com.example.shoubu.myshop;

import android.os.Bundle;

/**
 * Keeps typeId and the uploaded and removed pictures across recreation. The keys are prefixed
 * with the class name so they cannot clash with other bundle entries.
 */
final class MyShopToBuyMainActivity$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.myshop.MyShopToBuyMainActivity$$Icicle.";

  private MyShopToBuyMainActivity$$Icicle() {
  }

  public static void saveInstanceState(MyShopToBuyMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "typeId", target.typeId);
    state.putSerializable(BASE_KEY + "pictures", target.pictures);
    state.putSerializable(BASE_KEY + "removedPictures", target.removedPictures);
  }

  public static void restoreInstanceState(MyShopToBuyMainActivity target, Bundle state) {
    // On a first launch there is no state, and typeId is left as it is.
    if (state == null) {
      return;
    }
    target.typeId = state.getString(BASE_KEY + "typeId");
    target.pictures = (java.util.ArrayList) state.getSerializable(BASE_KEY + "pictures");
    target.removedPictures = (java.util.ArrayList) state.getSerializable(BASE_KEY + "removedPictures");
  }
}
