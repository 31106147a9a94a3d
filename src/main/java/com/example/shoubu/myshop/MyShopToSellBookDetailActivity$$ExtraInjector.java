/*
 * Copies six required String extras from a source object into the detail activity's fields,
 * looking each one up by key through a Dart.Finder. The lookups run in a fixed order. The first
 * absent key stops the method with an IllegalStateException, so fields copied before it stay set
 * and later ones are left untouched.
 */
package com.example.shoubu.myshop;

import com.f2prateek.dart.Dart;

public class MyShopToSellBookDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyShopToSellBookDetailActivity target, Object source) {
    Object extra;
    extra = finder.getExtra(source, "states");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'states' for field 'status' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast is unchecked at compile time, so an extra under this key that is not a String
    // throws ClassCastException here rather than the missing-extra error.
    target.states = (java.lang.String) extra;
    extra = finder.getExtra(source, "views");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'views' for field 'views' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.views = (java.lang.String) extra;
    extra = finder.getExtra(source, "createDate");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'createDate' for field 'createDate' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.createDate = (java.lang.String) extra;
    extra = finder.getExtra(source, "typeName");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'typeName' for field 'typeName' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.typeName = (java.lang.String) extra;
    extra = finder.getExtra(source, "title");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (java.lang.String) extra;
    // id is looked up last, so any missing earlier key throws before it is read. The activity
    // passes this id to its detail task and puts it into its share and edit intents.
    extra = finder.getExtra(source, "id");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.String) extra;
  }
}
