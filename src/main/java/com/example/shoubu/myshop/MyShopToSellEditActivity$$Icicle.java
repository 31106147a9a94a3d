/*
 * Saves the activity's ten string fields into a Bundle and restores them from it, so those values
 * survive the activity being recreated. Both methods must use the same key suffixes, each prefixed
 * with BASE_KEY.
 */
package com.example.shoubu.myshop;

import android.os.Bundle;

/**
 * Icicle
 */
final class MyShopToSellEditActivity$$Icicle {
  private MyShopToSellEditActivity$$Icicle() {
  }

  /**
   * Prefixing every key keeps these entries apart from other values in the same bundle.
   */
  private static final String BASE_KEY = "com.example.shoubu.myshop.MyShopToSellEditActivity$$Icicle.";

  public static void saveInstanceState(MyShopToSellEditActivity target, Bundle state) {
    state.putString(BASE_KEY + "phone_s", target.phone);
    state.putString(BASE_KEY + "description_s", target.description);
    state.putString(BASE_KEY + "price_s", target.price);
    state.putString(BASE_KEY + "title_s", target.title);
    state.putString(BASE_KEY + "typeId_s", target.typeId);
    state.putString(BASE_KEY + "urls", target.urls);
    state.putString(BASE_KEY + "states_s", target.states);
    state.putString(BASE_KEY + "id_s", target.id);
    state.putString(BASE_KEY + "typeName", target.typeName);
    state.putString(BASE_KEY + "contact_s", target.contact);
  }

  public static void restoreInstanceState(MyShopToSellEditActivity target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values. Otherwise a
    // key missing from the bundle sets its field to null.
    if (state == null) {
      return;
    }
    target.phone = state.getString(BASE_KEY + "phone_s");
    target.description = state.getString(BASE_KEY + "description_s");
    target.price = state.getString(BASE_KEY + "price_s");
    target.title = state.getString(BASE_KEY + "title_s");
    target.typeId = state.getString(BASE_KEY + "typeId_s");
    target.urls = state.getString(BASE_KEY + "urls");
    target.states = state.getString(BASE_KEY + "states_s");
    target.id = state.getString(BASE_KEY + "id_s");
    target.typeName = state.getString(BASE_KEY + "typeName");
    target.contact = state.getString(BASE_KEY + "contact_s");
  }
}
