/*
 * Copies UserFragment's initialized and visible flags into a Bundle and back, under keys prefixed
 * with BASE_KEY.
 */
package com.example.shoubu.activity;

import android.os.Bundle;

final class UserFragment$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.activity.UserFragment$$Icicle.";

  private UserFragment$$Icicle() {
  }

  public static void saveInstanceState(com.example.shoubu.activity.UserFragment object, Bundle bundle) {
    bundle.putBoolean(BASE_KEY + "flag", object.initialized);
    bundle.putBoolean(BASE_KEY + "isShow", object.visible);
  }

  public static void restoreInstanceState(com.example.shoubu.activity.UserFragment object, Bundle bundle) {
    // A null bundle leaves both flags as they were; a missing key reads as false.
    if (bundle == null) {
      return;
    }
    object.initialized = bundle.getBoolean(BASE_KEY + "flag");
    object.visible = bundle.getBoolean(BASE_KEY + "isShow");
  }
}
