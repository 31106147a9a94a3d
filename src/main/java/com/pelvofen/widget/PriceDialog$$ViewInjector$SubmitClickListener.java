/*
 * Final click listener that calls submit() on the PriceDialog given at construction for every
 * click.
 */
package com.pelvofen.widget;

import android.view.View;

final class PriceDialog$$ViewInjector$SubmitClickListener
	implements android.view.View.OnClickListener {

	private final PriceDialog dialog;

	PriceDialog$$ViewInjector$SubmitClickListener(PriceDialog priceDialog) {
		dialog = priceDialog;
	}

	public void onClick(View view) {
		dialog.submit();
	}
}
