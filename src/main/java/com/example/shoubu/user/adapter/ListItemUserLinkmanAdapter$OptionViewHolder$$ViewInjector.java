/*
 * Finds an option row's icon and label views and stores them on the holder. Each lookup throws
 * IllegalStateException if its view is missing, and reset clears both fields.
 */
package com.example.shoubu.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.R;

public class ListItemUserLinkmanAdapter$OptionViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.user.adapter.ListItemUserLinkmanAdapter$OptionViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296508"
          + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Assign the view to the field
    target.icon = (ImageView) view;

    // The icon is looked up through an R constant, but this label view is looked up by a literal
    // numeric id.
    view = finder.findById(source, 2131296509);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296509"
          + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Assign the view to the field
    target.text = (TextView) view;
  }
  
  public static void reset(com.example.shoubu.user.adapter.ListItemUserLinkmanAdapter$OptionViewHolder target) {
    // Reset the fields to their default values
    target.icon = null;
    target.text = null;
  }
}
