/*
 * Opens the tapped grid picture in ImageShowActivity and passes that picture's url as the img_url
 * extra. The position indexes activity.pictures directly, so the grid has to show that list in the
 * same order, or a stale position can throw IndexOutOfBoundsException.
 */
package com.example.shoubu.myshop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.shoubu.activity.ImageShowActivity;
import com.example.shoubu.myshop.model.PictureFileModel;

class MyShopToBuyMainActivity$PictureClickListener implements AdapterView.OnItemClickListener {
    final MyShopToBuyMainActivity activity;

    MyShopToBuyMainActivity$PictureClickListener(MyShopToBuyMainActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position,
            long id) {

        activity.startActivity(new Intent(activity, ImageShowActivity.class)
                .putExtra("img_url",
                        ((PictureFileModel) activity.pictures.get(position)).url));

    }
}
