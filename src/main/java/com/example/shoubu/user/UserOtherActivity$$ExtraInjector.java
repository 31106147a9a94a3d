/*
 * Copies the intent extra "type" into UserOtherActivity's type field, throwing
 * IllegalStateException if it is missing. The value is cast to Integer, so an extra of another
 * type fails with ClassCastException.
 */
package com.example.shoubu.user;

import com.f2prateek.dart.Dart;

public class UserOtherActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.example.shoubu.user.UserOtherActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "type");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (java.lang.Integer) object;
  }
}
