/*
 * Copies six string extras from the launching source into fields of MyShopToBuyBookDetailActivity
 * through the Dart finder. Each extra is checked for presence, and a missing one throws
 * IllegalStateException naming its key.
 */
package com.example.shoubu.myshop;

import com.f2prateek.dart.Dart;

public class MyShopToBuyBookDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyShopToBuyBookDetailActivity target, Object source) {
    Object extraObject;
    // Checks run in this order, so the first absent key stops injection and the fields after it
    // stay unset.
    extraObject = finder.getExtra(source, "typeName");
    if (extraObject == null) {
      throw new IllegalStateException("Required extra with key 'typeName' for field 'typeName' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.typeName = (String) extraObject;
    // The key is "states" but the field is status, so callers must put this extra under "states".
    extraObject = finder.getExtra(source, "states");
    if (extraObject == null) {
      throw new IllegalStateException("Required extra with key 'states' for field 'status' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.status = (String) extraObject;
    extraObject = finder.getExtra(source, "views");
    if (extraObject == null) {
      throw new IllegalStateException("Required extra with key 'views' for field 'views' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.views = (String) extraObject;
    // The "id" extra goes into bookId. The Icicle class also saves bookId under the "id" suffix.
    extraObject = finder.getExtra(source, "id");
    if (extraObject == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bookId = (String) extraObject;
    extraObject = finder.getExtra(source, "createDate");
    if (extraObject == null) {
      throw new IllegalStateException("Required extra with key 'createDate' for field 'createDate' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.createDate = (String) extraObject;
    extraObject = finder.getExtra(source, "title");
    if (extraObject == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (String) extraObject;
  }
}
