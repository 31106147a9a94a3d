/*
 * Fills the frontInfo image view and the listText text view of a right-column category row holder
 * from a source by id. It throws IllegalStateException at the first id not found, and reset nulls
 * both fields.
 */
package com.example.shoubu.myshop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.R;

/**
 * Generated class from butterknife. Do not modify!
 */
public class ListItemMyShopClassSecondListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMyShopClassSecondListAdapter$ViewHolder target, Object source) {
    View view;
    // front_list_item_info is looked up first, so if both ids are missing the error names this
    // one.
    view = finder.findById(source, R.id.front_list_item_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.front_list_item_info
          + "' for field 'front_list_item_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frontInfo = (ImageView) view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_text
          + "' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // If only list_text is missing, frontInfo is already assigned when the exception is thrown.
    target.listText = (TextView) view;
  }

  public static void reset(ListItemMyShopClassSecondListAdapter$ViewHolder target) {
    target.frontInfo = null;
    target.listText = null;
  }
}
