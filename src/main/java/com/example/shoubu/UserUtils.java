/*
 * Caches the user name in a static field and saves it to the private user_sync_config preferences
 * under the key user_name.
 */
package com.example.shoubu;

import android.content.Context;
import android.content.SharedPreferences;

public class UserUtils {

    private static String userName;

    private static SharedPreferences getPrefs() {
        // As a side effect, the first call fills the cache from storage, so later null checks skip
        // the read.
        loadUserName();
        return AppContext.getInstance().getSharedPreferences("user_sync_config", Context.MODE_PRIVATE);
    }

    private static void loadUserName() {
        if (userName == null) {
            userName = AppContext.getInstance().getSharedPreferences("user_sync_config", Context.MODE_PRIVATE).getString("user_name", null);
        }
    }

    public static void setUserName(String loginName) {
        SharedPreferences prefs = getPrefs();
        userName = loginName;
        // commit writes synchronously on the calling thread, so the name is stored before this
        // method returns.
        prefs.edit()
                  .putString("user_name", userName)
                  .commit();
    }
}
