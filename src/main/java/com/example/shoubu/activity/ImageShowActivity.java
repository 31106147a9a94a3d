/*
 * Shows one image from the img_url extra in a zoomable PhotoCacheImageView, with the default
 * picture as both placeholder and error image. A single tap on the image closes the screen.
 */
package com.example.shoubu.activity;

import android.os.Bundle;
import android.view.View;

import com.example.shoubu.R;
import com.example.shoubu.base.BaseActivity;
import com.example.shoubu.ui.PhotoCacheImageView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 查看一张大图（extra "img_url"），可缩放，轻点关闭
 */
public class ImageShowActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_show);
		PhotoCacheImageView photo = (PhotoCacheImageView) findViewById(R.id.image_show_photo);
		photo.loadImage(getIntent().getStringExtra("img_url"),
				new PicassoBitmapOptions(photo).placeholder(R.drawable.picture_default).error(R.drawable.picture_default), null);
		photo.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {

			@Override
			public void onViewTap(View view, float x, float y) {
				finish();
			}
		});
	}
}
