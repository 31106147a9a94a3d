/*
 * Final click listener that calls calcle() on the PriceDialog given at construction for every
 * click.
 */
package com.pelvofen.widget;

import android.view.View;

final class PriceDialog$$ViewInjector$CancelClickListener
	implements android.view.View.OnClickListener {

	private final PriceDialog dialog;

	PriceDialog$$ViewInjector$CancelClickListener(PriceDialog priceDialog) {
		dialog = priceDialog;
	}

	public void onClick(View view) {
		dialog.calcle();
	}
}
