/*
 * Re-checks the activity's form after every edit in a watched field, and enables submit only while
 * isFormValid returns true.
 */
package com.example.shoubu.myshop;

import android.text.Editable;

import com.example.shoubu.ui.TextWatcherAdapter;

class MyShopToBuyMainActivity$TextChangeListener extends TextWatcherAdapter {
    final MyShopToBuyMainActivity activity;

    MyShopToBuyMainActivity$TextChangeListener(MyShopToBuyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.submitButton.setEnabled(activity.isFormValid());
    }
}
