/*
 * Saves and restores the six string fields of MyShopToBuyBookDetailActivity in a Bundle. Each
 * field is stored under BASE_KEY plus its own suffix, so the keys don't clash with other Bundle
 * entries.
 */
package com.example.shoubu.myshop;

import android.os.Bundle;

final class MyShopToBuyBookDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.myshop.MyShopToBuyBookDetailActivity$$Icicle.";

  public static void saveInstanceState(MyShopToBuyBookDetailActivity object, Bundle outState) {
    outState.putString(BASE_KEY + "typeName", object.typeName);
    outState.putString(BASE_KEY + "status", object.status);
    outState.putString(BASE_KEY + "views", object.views);
    outState.putString(BASE_KEY + "id", object.bookId);
    outState.putString(BASE_KEY + "title", object.title);
    outState.putString(BASE_KEY + "createDate", object.createDate);
  }

  public static void restoreInstanceState(MyShopToBuyBookDetailActivity object, Bundle savedInstanceState) {
    // With no saved Bundle the fields are left untouched.
    if (savedInstanceState == null) {
      return;
    }
    object.typeName = savedInstanceState.getString(BASE_KEY + "typeName");
    object.status = savedInstanceState.getString(BASE_KEY + "status");
    object.views = savedInstanceState.getString(BASE_KEY + "views");
    // bookId uses the suffix "id", which matches the extra key rather than the field name. Save
    // and restore must use the same suffix.
    object.bookId = savedInstanceState.getString(BASE_KEY + "id");
    object.title = savedInstanceState.getString(BASE_KEY + "title");
    object.createDate = savedInstanceState.getString(BASE_KEY + "createDate");
  }

  /**
   * Only static methods are used, so no instance is ever created.
   */
  private MyShopToBuyBookDetailActivity$$Icicle() {
  }
}
