/*
 * Copies the required "id" extra into the activity's userId, throwing IllegalStateException when
 * it is missing; a non-String value fails with ClassCastException at the cast instead.
 */
package com.example.shoubu.recommend;

import com.f2prateek.dart.Dart;

public class RecommendShopMainBooksListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RecommendShopMainBooksListActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "id");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.userId = (String) temp;
  }
}
