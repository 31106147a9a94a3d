/*
 * Finds the eight header views in the source through the ButterKnife finder and stores each in the
 * matching HeaderView field; only the small left image gets a click listener. A missing view
 * throws an IllegalStateException naming the id and field, which leaves earlier fields assigned
 * and later ones unset. reset clears all eight references.
 */
package com.example.shoubu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HeaderView$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, HeaderView target, Object source)
  {
    // Lookups run in a fixed order that differs from the field order, and the first missing id
    // decides which exception is raised.
    Object view = finder.findById(source, 2131296267);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296267' for field 'rightLarge' was not found. If this view is optional add '@Optional' annotation.");
    target.rightLarge = ((ImageButton)view);
    view = finder.findById(source, 2131296268);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296268' for field 'header_right_btn' was not found. If this view is optional add '@Optional' annotation.");
    // Each cast assumes the view at that id has the named widget type; any other type fails with a
    // ClassCastException.
    target.rightButton = ((Button)view);
    view = finder.findById(source, 2131296263);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296263' for field 'leftSmall' and method 'back' was not found. If this view is optional add '@Optional' annotation.");
    target.leftSmall = ((ImageButton)view);
    ((View)view).setOnClickListener(new HeaderView$$ViewInjector$BackClickListener(target));
    view = finder.findById(source, 2131296265);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296265' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    target.title = ((TextView)view);
    view = finder.findById(source, 2131296264);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296264' for field 'leftLarge' was not found. If this view is optional add '@Optional' annotation.");
    target.leftLarge = ((ImageButton)view);
    view = finder.findById(source, 2131296410);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296410' for field 'header_left_btn' was not found. If this view is optional add '@Optional' annotation.");
    target.leftButton = ((Button)view);
    view = finder.findById(source, 2131296411);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296411' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    target.progressBar = ((ProgressBar)view);
    view = finder.findById(source, 2131296266);
    if (view == null)
      throw new IllegalStateException("Required view with id '2131296266' for field 'rightSmall' was not found. If this view is optional add '@Optional' annotation.");
    target.rightSmall = ((ImageButton)view);
  }

  /**
   * Nulls every field that inject sets, so the HeaderView no longer references those views; its
   * activity field is left untouched.
   */
  public static void reset(HeaderView target)
  {
    target.rightLarge = null;
    target.rightButton = null;
    target.leftSmall = null;
    target.title = null;
    target.leftLarge = null;
    target.leftButton = null;
    target.progressBar = null;
    target.rightSmall = null;
  }
}
