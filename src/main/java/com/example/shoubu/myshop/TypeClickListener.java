/*
 * Opens the type picker when the type layout is tapped, by calling the activity's openTypePicker.
 */
package com.example.shoubu.myshop;

import android.view.View;

class TypeClickListener implements View.OnClickListener {
	
    private final MyShopToSellEditActivity activity;

    TypeClickListener(MyShopToSellEditActivity activity) {
    	
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	
        activity.openTypePicker();
    }
}
