package com.pelvofen.widget;

import android.view.View;

final class PriceDialog$$ViewInjector$2
	implements android.view.View.OnClickListener {

	private final PriceDialog dialog;

	PriceDialog$$ViewInjector$2(PriceDialog priceDialog) {
		dialog = priceDialog;
	}

	/**
	 * Cancel button click closes the dialog without notifying.
	 */
	public void onClick(View view) {
		dialog.calcle();
	}
}
