/*
 * Opens a full-screen view of a tapped picture: the grid position indexes the activity's pictures
 * list, and that picture's url goes to ImageShowActivity as the "img_url" extra.
 */
package com.example.shoubu.myshop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.shoubu.activity.ImageShowActivity;

class ItemClickListener implements AdapterView.OnItemClickListener {
	
    private final MyShopToSellEditActivity activity;

    ItemClickListener(MyShopToSellEditActivity activity) {
    	
        this.activity = activity;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		activity.startActivity(new Intent(activity, ImageShowActivity.class).putExtra("img_url", activity.pictures.get(position).url));
	}
}
