package com.example.shoubu.myshop;

import android.os.Bundle;

/**
 * Keeps typeId and the uploaded and removed pictures across activity recreation. Keys carry
 * BASE_KEY as a prefix so they cannot clash with other entries in the same Bundle.
 */
final class MyShopToSellMainActivity$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.myshop.MyShopToSellMainActivity$$Icicle.";

  private MyShopToSellMainActivity$$Icicle() {
  }

  public static void saveInstanceState(com.example.shoubu.myshop.MyShopToSellMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "typeId", target.typeId);
    state.putSerializable(BASE_KEY + "pictures", target.pictures);
    state.putSerializable(BASE_KEY + "deletedPictures", target.deletedPictures);
  }

  public static void restoreInstanceState(com.example.shoubu.myshop.MyShopToSellMainActivity target, Bundle state) {
    // The state is null on first creation, and typeId then keeps its current value.
    if (state == null) {
      return;
    }
    target.typeId = state.getString(BASE_KEY + "typeId");
    target.pictures = (java.util.ArrayList) state.getSerializable(BASE_KEY + "pictures");
    target.deletedPictures = (java.util.ArrayList) state.getSerializable(BASE_KEY + "deletedPictures");
  }
}
