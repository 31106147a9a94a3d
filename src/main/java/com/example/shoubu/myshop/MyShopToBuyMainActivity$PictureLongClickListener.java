/*
 * Records the long-pressed grid position on the activity and shows its delete dialog, whose
 * positive button later removes the picture at that stored position.
 */
package com.example.shoubu.myshop;

import android.view.View;
import android.widget.AdapterView;

class MyShopToBuyMainActivity$PictureLongClickListener implements AdapterView.OnItemLongClickListener {
    final MyShopToBuyMainActivity activity;

    MyShopToBuyMainActivity$PictureLongClickListener(MyShopToBuyMainActivity activity) {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView parent, View view,
            int position, long id) {

        activity.selectedPosition = position;
        activity.deleteDialog.show();
        // Returning true consumes the long press.
        return true;
    }
}
