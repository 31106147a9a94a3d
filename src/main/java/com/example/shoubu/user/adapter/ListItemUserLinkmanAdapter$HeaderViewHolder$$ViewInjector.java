/*
 * Finds the text view in a header row and stores it on the holder, throwing IllegalStateException
 * if the view is missing.
 */
package com.example.shoubu.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.R;

public class ListItemUserLinkmanAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.user.adapter.ListItemUserLinkmanAdapter$HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296519"
          + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Assign the view to the field
    target.text = (TextView) view;
  }
  
  /**
   * Clears the stored view so the holder no longer refers to it.
   */
  public static void reset(com.example.shoubu.user.adapter.ListItemUserLinkmanAdapter$HeaderViewHolder target) {
    // Reset the fields to their default values
    target.text = null;
  }
}
