/*
 * Saves ContactFragment's pendingDeleteId into a Bundle and restores it, under a key prefixed with
 * this class's name; restoring from a null Bundle leaves the field untouched.
 */
package com.example.shoubu.activity;

import android.os.Bundle;

final class ContactFragment$$Icicle {
    private static final String BASE_KEY = "com.example.shoubu.activity.ContactFragment$$Icicle.";

    private ContactFragment$$Icicle() {
    }

    public static void saveInstanceState(ContactFragment target, Bundle state) {
        state.putString(BASE_KEY + "flag_id", target.pendingDeleteId);
    }

    public static void restoreInstanceState(ContactFragment target, Bundle state) {
        if (state == null) {
            return;
        }
        target.pendingDeleteId = state.getString(BASE_KEY + "flag_id");
    }
}
