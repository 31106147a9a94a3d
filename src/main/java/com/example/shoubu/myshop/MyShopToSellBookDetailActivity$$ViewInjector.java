/*
 * Binds the detail activity's widgets by resource id and attaches two click handlers; reset clears
 * the widget fields again. inject looks up each id through a ButterKnife.Finder and casts the
 * result to the field's widget type. It throws IllegalStateException at the first id not found, so
 * the layout must contain every one. The last two lookups store nothing: each view only gets a
 * listener object built around the activity.
 */
package com.example.shoubu.myshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvofen.widget.CatchViewPager;

public class MyShopToSellBookDetailActivity$$ViewInjector {
  /**
   * source is what the finder searches. If a view found under an id is of another class than the
   * field, the cast throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.myshop.MyShopToSellBookDetailActivity target, Object source) {
    View view;
    // The ids are integer literals, so they have to match those in the layout the activity set
    // before this runs.
    view = finder.findById(source, 2131296445);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296445' for field 'information' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.infoText = (TextView) view;
    view = finder.findById(source, 2131296442);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296442' for field 'view_group' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.viewGroup = (LinearLayout) view;
    view = finder.findById(source, 2131296397);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296397' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateText = (TextView) view;
    view = finder.findById(source, 2131296449);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296449' for field 'price' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.priceText = (TextView) view;
    view = finder.findById(source, 2131296443);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296443' for field 'states' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statesText = (TextView) view;
    view = finder.findById(source, 2131296394);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296394' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.typeText = (TextView) view;
    view = finder.findById(source, 2131296392);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296392' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameText = (TextView) view;
    view = finder.findById(source, 2131296269);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296269' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The pager is a CatchViewPager, the type the activity later pauses, resumes and fills with
    // image pages.
    target.pager = (CatchViewPager) view;
    view = finder.findById(source, 2131296393);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296393' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.viewText = (TextView) view;
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for method 'header_right_btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This view is not kept in a field, so reset has nothing to clear for it. The listener holds
    // target, which lets the click reach the activity.
    view.setOnClickListener(new MyShopToSellBookDetailActivity$$ViewInjector$ShareClickListener(target));
    view = finder.findById(source, 2131296372);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296372' for method 'edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new MyShopToSellBookDetailActivity$$ViewInjector$EditClickListener(target));
  }

  /**
   * Only the nine fields are nulled. The views and their click listeners stay as they were, so
   * after reset any activity code that reads these widget fields gets null.
   */
  public static void reset(com.example.shoubu.myshop.MyShopToSellBookDetailActivity target) {
    target.infoText = null;
    target.viewGroup = null;
    target.dateText = null;
    target.priceText = null;
    target.statesText = null;
    target.typeText = null;
    target.nameText = null;
    target.pager = null;
    target.viewText = null;
  }
}
