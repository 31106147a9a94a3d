/*
 * Saves the activity's nine string fields into a Bundle and reads them back, each under a key made
 * from a shared prefix plus a per-field suffix. Save and restore must use the same suffix for a
 * field, because a value written under one key and read under another comes back as null.
 */
package com.example.shoubu.myshop;

import android.os.Bundle;

final class MyShopToBuyEditActivity$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.myshop.MyShopToBuyEditActivity$$Icicle.";

  private MyShopToBuyEditActivity$$Icicle() {
  }

  public static void saveInstanceState(com.example.shoubu.myshop.MyShopToBuyEditActivity target, Bundle state) {
    state.putString(BASE_KEY + "id_s", target.goodsId);
    state.putString(BASE_KEY + "contact_s", target.contact);
    state.putString(BASE_KEY + "payMoney_s", target.payMoney);
    state.putString(BASE_KEY + "description_s", target.description);
    state.putString(BASE_KEY + "typeId_s", target.typeId);
    state.putString(BASE_KEY + "typeName", target.typeName);
    state.putString(BASE_KEY + "urls", target.urls);
    state.putString(BASE_KEY + "title_s", target.title);
    state.putString(BASE_KEY + "phone_s", target.phone);
  }

  public static void restoreInstanceState(com.example.shoubu.myshop.MyShopToBuyEditActivity target, Bundle state) {
    // With no saved bundle, as on a first launch, the fields keep whatever values they already
    // hold.
    if (state == null) {
      return;
    }
    target.goodsId = state.getString(BASE_KEY + "id_s");
    target.contact = state.getString(BASE_KEY + "contact_s");
    target.payMoney = state.getString(BASE_KEY + "payMoney_s");
    target.description = state.getString(BASE_KEY + "description_s");
    target.typeId = state.getString(BASE_KEY + "typeId_s");
    target.typeName = state.getString(BASE_KEY + "typeName");
    target.urls = state.getString(BASE_KEY + "urls");
    target.title = state.getString(BASE_KEY + "title_s");
    target.phone = state.getString(BASE_KEY + "phone_s");
  }
}
