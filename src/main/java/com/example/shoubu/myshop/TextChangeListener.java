/*
 * Re-checks the form after each text change in a watched field, and enables the submit button only
 * while isFormValid holds.
 */
package com.example.shoubu.myshop;

import android.text.Editable;

import com.example.shoubu.ui.TextWatcherAdapter;

class TextChangeListener extends TextWatcherAdapter {
	
	final MyShopToSellEditActivity activity;

	TextChangeListener(MyShopToSellEditActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
		this.activity.submitButton.setEnabled(this.activity.isFormValid());
	}
}
