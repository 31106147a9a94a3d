/*
 * Every callback returns without reading its arguments, so text edits pass through unchanged; the
 * watchers shown here override only afterTextChanged.
 */
package com.example.shoubu.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher的空实现，子类只需覆盖需要的方法
 */
public class TextWatcherAdapter implements TextWatcher {

	public TextWatcherAdapter() {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
