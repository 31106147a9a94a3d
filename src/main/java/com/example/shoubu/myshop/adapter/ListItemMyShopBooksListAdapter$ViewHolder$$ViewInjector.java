/*
 * Fills each view field of a book row holder from a source by id, in a fixed order, casting the
 * text views to TextView and the photo to NetworkedCacheableImageView. A lookup that returns null
 * throws IllegalStateException naming the id and the field. So a layout missing an id fails at the
 * first such id, and the fields set before it stay set. reset nulls every field again.
 */
package com.example.shoubu.myshop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * Generated class from butterknife. Do not modify!
 */
public class ListItemMyShopBooksListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMyShopBooksListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.view
          + "' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.view = (TextView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.name
          + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.type
          + "' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.status
          + "' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.date
          + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    // The id list_item_contact_photo feeds the field contactPhoto, so the name in the error
    // message differs from the Java field name.
    view = finder.findById(source, R.id.list_item_contact_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_item_contact_photo
          + "' for field 'list_item_contact_photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contactPhoto = (NetworkedCacheableImageView) view;
    // Likewise, creditscore lands in creditScore. This is the last lookup, so a missing credit
    // score view throws only after all the other fields are set.
    view = finder.findById(source, R.id.creditscore);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.creditscore
          + "' for field 'creditscore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.creditScore = (TextView) view;
  }

  /**
   * Clearing the fields only drops the holder's references to the row views; reset does not touch
   * the views themselves.
   */
  public static void reset(ListItemMyShopBooksListAdapter$ViewHolder target) {
    target.view = null;
    target.name = null;
    target.type = null;
    target.status = null;
    target.date = null;
    target.contactPhoto = null;
    target.creditScore = null;
  }
}
