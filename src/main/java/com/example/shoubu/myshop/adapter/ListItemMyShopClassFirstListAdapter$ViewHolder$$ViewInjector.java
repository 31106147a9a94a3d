/*
 * Looks up the list_text view in the given source and stores it as listText on a left-column
 * category row holder. It throws IllegalStateException if the id is missing, and reset clears the
 * field.
 */
package com.example.shoubu.myshop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.R;

/**
 * Generated class from butterknife. Do not modify!
 */
public class ListItemMyShopClassFirstListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMyShopClassFirstListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.list_text
          + "' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view under that id that is not a TextView makes this cast fail.
    target.listText = (TextView) view;
  }

  public static void reset(ListItemMyShopClassFirstListAdapter$ViewHolder target) {
    target.listText = null;
  }
}
