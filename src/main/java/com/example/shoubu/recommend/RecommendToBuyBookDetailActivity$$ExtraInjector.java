/*
 * Copies six required String extras from a source object into fields of the detail activity,
 * looking each one up by key through the Dart Finder. Lookups run in a fixed order. The first
 * missing key stops injection with an IllegalStateException, so fields assigned before it keep
 * their new values and later ones are left as they were.
 */
package com.example.shoubu.recommend;

import com.f2prateek.dart.Dart.Finder;

public class RecommendToBuyBookDetailActivity$$ExtraInjector {
  public static void inject(Finder finder, RecommendToBuyBookDetailActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "createDate");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'createDate' for field 'createDate' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast assumes the extra was stored as a String; any other type fails here with a
    // ClassCastException instead of the missing-extra error.
    target.createDate = (String)temp;
    temp = finder.getExtra(source, "title");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (String)temp;
    temp = finder.getExtra(source, "id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (String)temp;
    temp = finder.getExtra(source, "typeName");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'typeName' for field 'typeName' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.typeName = (String)temp;
    temp = finder.getExtra(source, "views");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'views' for field 'views' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.views = (String)temp;
    // The extra key is 'states' but the value lands in the status field, so senders must use
    // 'states' even though the saved-state key for this field is 'status'.
    temp = finder.getExtra(source, "states");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'states' for field 'status' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.status = (String)temp;
  }
}
