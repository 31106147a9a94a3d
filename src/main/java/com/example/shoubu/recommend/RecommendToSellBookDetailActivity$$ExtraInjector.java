/*
 * Copies six required String extras from a source, looked up through Dart.Finder, into fields of
 * RecommendToSellBookDetailActivity, one key at a time in a fixed order. A null lookup aborts with
 * IllegalStateException, so fields set before the failing key keep their new values and later ones
 * stay untouched.
 */
package com.example.shoubu.recommend;

import com.f2prateek.dart.Dart;

public class RecommendToSellBookDetailActivity$$ExtraInjector
{
  /**
   * Precondition: the source must carry all six keys with String values; a value of another type
   * fails the cast with ClassCastException.
   */
  public static void inject(Dart.Finder finder, RecommendToSellBookDetailActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "createDate");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'createDate' for field 'createDate' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.createDate = ((String)extra);
    // The extra key "id" fills bookId.
    extra = finder.getExtra(source, "id");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.bookId = ((String)extra);
    // The key is "states" but the field is status, so callers must put the value under "states".
    extra = finder.getExtra(source, "states");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'states' for field 'status' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.status = ((String)extra);
    extra = finder.getExtra(source, "views");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'views' for field 'views' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.views = ((String)extra);
    extra = finder.getExtra(source, "title");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.title = ((String)extra);
    extra = finder.getExtra(source, "typeName");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'typeName' for field 'typeName' was not found. If this extra is optional add '@Optional' annotation.");
    }
    activity.typeName = ((String)extra);
  }
}
