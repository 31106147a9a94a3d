/*
 * Pages through the image URLs in the urls extra, one zoomable PhotoCacheImageView per page,
 * starting at the position extra. The activity is the page listener, which sets the index label
 * from position + 1 and the URL count. It is also the tap listener of every page, so a tap on any
 * image closes the screen. The adapter creates each page view when the pager asks for it and
 * removes it from the container when the page is destroyed.
 */
package com.example.shoubu.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shoubu.R;
import com.example.shoubu.base.BaseActivity;
import com.example.shoubu.ui.PhotoCacheImageView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 左右滑动查看多张大图：extra "urls"（String[]），"position"（先显示第几张）
 */
public class ImagesActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
		PhotoViewAttacher.OnViewTapListener {

	private String[] urls;
	private TextView indexView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_images);
		urls = getIntent().getStringArrayExtra("urls");
		if (urls == null) {
			// An empty array keeps urls.length usable in getCount and in the label when the extra
			// is missing.
			urls = new String[0];
		}
		int position = getIntent().getIntExtra("position", 0);
		indexView = (TextView) findViewById(R.id.images_index);
		ViewPager pager = (ViewPager) findViewById(R.id.images_pager);
		pager.setAdapter(new ImagesAdapter());
		pager.setOnPageChangeListener(this);
		pager.setCurrentItem(position);
		// ViewPager clamps the requested item and does not report the first page to its listener,
		// so the label is set by hand from the actual item; position 7 with 5 URLs lands on index
		// 4, and the label gets 5 and 5.
		onPageSelected(pager.getCurrentItem());
	}

	@Override
	public void onPageSelected(int position) {
		indexView.setText(getString(R.string.images_index, position + 1, urls.length));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		finish();
	}

	private class ImagesAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return urls.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key, so an identity test is
			// enough.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			PhotoCacheImageView photo = new PhotoCacheImageView(container.getContext());
			container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			photo.loadImage(urls[position],
					new PicassoBitmapOptions(photo).placeholder(R.drawable.picture_default).error(R.drawable.picture_default), null);
			photo.setOnViewTapListener(ImagesActivity.this);
			return photo;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
