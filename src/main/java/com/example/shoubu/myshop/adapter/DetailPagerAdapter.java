/*
 * Shows one page per image URL, each a new center-cropped image view filling the container, and
 * opens ImagesActivity with every URL and the tapped position when a page is clicked.
 * instantiateItem passes to createView, which adds the view to the container and returns that same
 * view as the page key. isViewFromObject compares by identity because of this, and destroyItem
 * removes that same object.
 */
package com.example.shoubu.myshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import com.example.shoubu.R;
import com.example.shoubu.activity.ImagesActivity;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class DetailPagerAdapter extends PagerAdapter {

  final Context context;
  /**
   * Raw list that is read as Strings in two places, the cast in createView and the array copy on
   * click; a non-String element throws at either one.
   */
  ArrayList imageUrls;// 预览大图路径href

  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    return createView(container, position);
  }

  public DetailPagerAdapter(Context context, ArrayList imageUrls) {
    this.context = context;
    this.imageUrls = imageUrls;
  }

  @Override
  public int getCount() {
    return imageUrls.size();
  }

  public View createView(ViewGroup container, final int position) {
    final NetworkedCacheableImageView itemView = new NetworkedCacheableImageView(context, null);
    String url = ((String) imageUrls.get(position));
    // "-1" stands for an entry without an image
    if("-1".equals(url)){
      itemView.setImageResource(R.drawable.icon_photo);
    }else{
       itemView.loadImage(url
       , new PicassoBitmapOptions(itemView).error(R.drawable.picture_default)
       , null);
    }
    itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    itemView.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The copy is made at tap time, so it reflects the list as it is then, and "-1" entries
        // are passed on unchanged.
        String[] urls = new String[imageUrls.size()];
        imageUrls.toArray(urls);

        context.startActivity(new Intent(context, ImagesActivity.class)
            .putExtra("urls", urls)// 预览大图路径href
            .putExtra("position", position));
      }
    });

    return itemView;

  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

}
