/*
 * Looks up the photo view by id in the given source and stores it in the holder's photo field,
 * throwing IllegalStateException if the layout lacks that id; reset clears the field again.
 */
package com.example.shoubu.myshop.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.shoubu.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * Generated class from butterknife. Do not modify!
 */
public class GridItemPictureListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GridItemPictureListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.photo
          + "' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This cast throws ClassCastException if the view under that id is of another type.
    target.photo = (NetworkedCacheableImageView) view;
  }

  public static void reset(GridItemPictureListAdapter$ViewHolder target) {
    target.photo = null;
  }
}
