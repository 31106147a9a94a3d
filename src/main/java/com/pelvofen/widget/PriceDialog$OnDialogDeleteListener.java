/*
 * Receives a PriceDialog submission: the label of the chosen option and the entered price text.
 */
package com.pelvofen.widget;

public interface PriceDialog$OnDialogDeleteListener {
    public void onDelete(PriceDialog dialog, String comment, String price) ;
}
