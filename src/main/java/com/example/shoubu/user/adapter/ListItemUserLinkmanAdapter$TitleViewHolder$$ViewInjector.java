/*
 * Finds a contact row's photo and name views and stores them on the holder. Either lookup throws
 * IllegalStateException if its view is missing. reset sets both fields back to null.
 */
package com.example.shoubu.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemUserLinkmanAdapter$TitleViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.user.adapter.ListItemUserLinkmanAdapter$TitleViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_item_contact_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296390"
          + "' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Assign the view to the field
    target.photo = (NetworkedCacheableImageView) view;

    view = finder.findById(source, R.id.contact_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296510"
          + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Assign the view to the field
    target.name = (TextView) view;
  }
  
  public static void reset(com.example.shoubu.user.adapter.ListItemUserLinkmanAdapter$TitleViewHolder target) {
    // Reset the fields to their default values
    target.photo = null;
    target.name = null;
  }
}
