/*
 * Saves LoginActivity's fromSource int into a Bundle under a class-prefixed key and reads it back.
 * A null Bundle leaves the field untouched.
 */
package com.example.shoubu.user;

import android.os.Bundle;

final class LoginActivity$$Icicle {
  private static final String BASE_KEY = "com.example.shoubu.user.LoginActivity$$Icicle.";

  private LoginActivity$$Icicle() {
  }

  public static void saveInstanceState(com.example.shoubu.user.LoginActivity target, Bundle state) {
    state.putInt(BASE_KEY + "from", target.fromSource);
  }

  public static void restoreInstanceState(com.example.shoubu.user.LoginActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // If the key is missing, getInt returns its default of 0.
    target.fromSource = state.getInt(BASE_KEY + "from");
  }
}
