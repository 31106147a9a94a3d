/*
 * Answers a long press on a grid picture by showing a tip toast, and leaves the picture unchanged.
 */
package com.example.shoubu.myshop;

import android.view.View;
import android.widget.AdapterView;

import com.example.shoubu.R;
import com.example.shoubu.util.Toaster;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
    private final MyShopToSellEditActivity activity;

    ItemLongClickListener(MyShopToSellEditActivity activity) {
    	
        this.activity = activity;
    }

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
		
		Toaster.showToast(activity, R.string.myshop_checkpicture_tip);
		// Returning true consumes the long press, so the item click that opens the picture does
		// not also fire.
		return true;
	}
}
