/*
 * Saves UserOtherActivity's type into a Bundle under a class-prefixed key and restores it. A null
 * Bundle leaves type as it is.
 */
package com.example.shoubu.user;

import android.os.Bundle;

final class UserOtherActivity$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.user.UserOtherActivity$$Icicle.";

  private UserOtherActivity$$Icicle() {
  }

  public static void saveInstanceState(com.example.shoubu.user.UserOtherActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(com.example.shoubu.user.UserOtherActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // If the key is absent, getInt returns 0, which selects the legal page.
    target.type = state.getInt(BASE_KEY + "type");
  }
}
