/*
 * Copies the activity's latitude and longitude into a Bundle under keys made of BASE_KEY plus the
 * field name, and reads them back from the same keys on restore.
 */
package com.example.shoubu.userStore;

import android.os.Bundle;

final class UserLocationBooksListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.example.shoubu.userStore.UserLocationBooksListActivity$$Icicle.";

  private UserLocationBooksListActivity$$Icicle() { }

  public static void saveInstanceState(UserLocationBooksListActivity target, Bundle outState) {
    outState.putDouble(BASE_KEY + "latitude", target.latitude);
    outState.putDouble(BASE_KEY + "longitude", target.longitude);
  }

  public static void restoreInstanceState(UserLocationBooksListActivity target,
      Bundle savedInstanceState) {
    // With a null Bundle the fields keep their current values, and a missing key reads as 0.0.
    if (savedInstanceState != null) {
      target.latitude = savedInstanceState.getDouble(BASE_KEY + "latitude");
      target.longitude = savedInstanceState.getDouble(BASE_KEY + "longitude");
    }
  }
}
