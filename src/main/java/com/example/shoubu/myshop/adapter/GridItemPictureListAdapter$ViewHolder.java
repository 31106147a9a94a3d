/*
 * Binds one picture model to a grid cell. Each bind resizes the photo view to a square cell and
 * starts loading the model's url into it.
 */
package com.example.shoubu.myshop.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.example.shoubu.AppContext;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import com.example.shoubu.myshop.model.PictureFileModel;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

class GridItemPictureListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter<PictureFileModel> {

	public GridItemPictureListAdapter$ViewHolder(View view) {
		ViewBinder.bind(this, view);
	}

	NetworkedCacheableImageView photo;

	@Override
	public void bind(PictureFileModel data, final int position,
			FactoryAdapter adapter) {

		// Each cell is a square, AppContext.gridItemSize on both sides. The photo's parent is
		// assumed to be a LinearLayout.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				AppContext.gridItemSize, AppContext.gridItemSize);
		params.setMargins(0, 0, 0, 0);

		// Replaces the layout params the inflated layout gave the photo, on every bind, so the
		// cell follows the current AppContext.gridItemSize.
		photo.setLayoutParams(params);
		PicassoBitmapOptions opts = new PicassoBitmapOptions(photo);
		// The load asks for 80 by 80 whatever the cell size is, and picture_default is shown both
		// while loading and on failure.
		opts.targetWidth(80).targetHeight(80).error(R.drawable.picture_default)
				.placeholder(R.drawable.picture_default);
		photo.loadImage(data.url, opts, null);
	}
}
