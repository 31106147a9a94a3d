/*
 * Binds UserFragment's widgets by finding eleven required views through a ButterKnife Finder in
 * the given source. inject stores four of them in the fragment's fields and gives nine of them a
 * listener, which forwards clicks to one fragment method; the photo and sign views get both.
 * Lookups run in a fixed order and stop at the first view not found with an IllegalStateException,
 * so every binding after that view stays unset. reset clears only the four fields.
 */
package com.example.shoubu.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

// Injector for com.example.shoubu.activity.UserFragment

public class UserFragment$$ViewInjector {
  /**
   * The source must already hold the inflated views. Each cast assumes the found view has the
   * field's widget type; a mismatch throws ClassCastException, and the bindings after it are
   * skipped.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.activity.UserFragment target, Object source) {
    // One local is reused for every lookup. After each null check it always holds the view that
    // was just found.
    View view;
    view = finder.findById(source, 2131296464);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296464' for field 'real_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.realNameView = (TextView) view;
    view = finder.findById(source, 2131296437);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296437' for field 'doctor_photo' and method 'doctor_photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photoView = (NetworkedCacheableImageView) view;
    // Setting the listener here makes the stored photo view clickable as well, so a click opens
    // the fragment's photo dialog.
    view.setOnClickListener(new UserFragment$$ViewInjector$PhotoClickListener(target));
    view = finder.findById(source, 2131296466);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296466' for field 'user_sign' and method 'user_sign' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.signButton = (ImageButton) view;
    view.setOnClickListener(new UserFragment$$ViewInjector$SignClickListener(target));
    view = finder.findById(source, 2131296465);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296465' for field 'department' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.departmentView = (TextView) view;
    // From here on the views are not kept in fields. They only get listeners, so the fragment
    // cannot reach these views later through its own members.
    view = finder.findById(source, 2131296469);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296469' for method 'activity_5_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserFragment$$ViewInjector$UserStoreClickListener(target));
    view = finder.findById(source, 2131296473);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296473' for method 'activity_5_7' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserFragment$$ViewInjector$LinkmanClickListener(target));
    view = finder.findById(source, 2131296467);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296467' for method 'activity_5_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserFragment$$ViewInjector$MyShopClickListener(target));
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for method 'header_right_btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserFragment$$ViewInjector$SettingsClickListener(target));
    view = finder.findById(source, 2131296471);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296471' for method 'activity_5_5' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserFragment$$ViewInjector$AboutUsClickListener(target));
    view = finder.findById(source, 2131296470);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296470' for method 'activity_5_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserFragment$$ViewInjector$CreditScoreClickListener(target));
    view = finder.findById(source, 2131296472);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296472' for method 'activity_5_6' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new UserFragment$$ViewInjector$FeedBackClickListener(target));
  }

  /**
   * Only the four view fields are set to null. The listeners stay on their views and keep a
   * reference to the fragment until the views themselves are dropped.
   */
  public static void reset(com.example.shoubu.activity.UserFragment target) {
    target.realNameView = null;
    target.photoView = null;
    target.signButton = null;
    target.departmentView = null;
  }
}
