/*
 * Forwards a tap on the submit button to the activity's submit, which starts the edit task.
 */
package com.example.shoubu.myshop;

import android.view.View;

/** 提交 */
class SubmitClickListener implements View.OnClickListener {
	
    private final MyShopToSellEditActivity activity;

    SubmitClickListener(MyShopToSellEditActivity activity) {
    	
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	
        activity.submit();
    }
}
