/*
 * Looks up the three views a CustomSearchView needs in the given source through the ButterKnife
 * finder, stores them in the target's package-visible fields, and attaches click listeners to the
 * clear and search views. reset nulls those fields again. A missing view stops injection with an
 * IllegalStateException naming the id and field, so any fields assigned before the failure stay
 * set.
 */
package com.example.shoubu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class CustomSearchView$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, CustomSearchView target, Object source)
  {
    Object view = finder.findById(source, 2131296451);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296451' for field 'quit' and method 'clean' was not found. If this view is optional add '@Optional' annotation.");
    target.clearButton = ((ImageView)view);
    ((View)view).setOnClickListener(new CustomSearchView$$ViewInjector$ClearClickListener(target));
    // The same local is reused for each lookup, so each cast below always applies to the view just
    // found.
    view = finder.findById(source, 2131296453);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296453' for field 'search' and method 'search' was not found. If this view is optional add '@Optional' annotation.");
    // Each cast assumes the view at that id has the named widget type; any other type fails with a
    // ClassCastException.
    target.searchButton = ((Button)view);
    ((View)view).setOnClickListener(new CustomSearchView$$ViewInjector$SearchClickListener(target));
    view = finder.findById(source, 2131296452);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296452' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    target.searchInput = ((EditText)view);
  }

  public static void reset(CustomSearchView target)
  {
    target.clearButton = null;
    target.searchButton = null;
    target.searchInput = null;
  }
}
