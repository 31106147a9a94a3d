/*
 * Copies the required id extra into target.bookId. It throws IllegalStateException if the extra is
 * absent, and a value that is not a String fails at the cast.
 */
package com.example.shoubu.myshop;

import com.f2prateek.dart.Dart;

public class MyShopToBuyPriceActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyShopToBuyPriceActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bookId = (String) value;
  }
}
