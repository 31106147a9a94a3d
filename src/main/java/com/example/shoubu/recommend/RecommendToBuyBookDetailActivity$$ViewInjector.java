/*
 * Looks up the detail screen's views by numeric id through the Butter Knife Finder, casts each
 * into a field of the activity and attaches click listeners built around the activity. Every
 * lookup is required: the first id that resolves to null throws IllegalStateException and stops
 * the rest, leaving the activity partly bound. Five ids get only a listener and no field. reset
 * clears the eleven view fields but does not detach the listeners set on the views.
 */
package com.example.shoubu.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.pelvofen.widget.CatchViewPager;

public class RecommendToBuyBookDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final RecommendToBuyBookDetailActivity target, Object source) {
    View view;
    // The casts below assume each id belongs to a view of the matching widget type; a mismatch
    // throws ClassCastException rather than IllegalStateException.
    view = finder.findById(source, 2131296393);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296393' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.view = (TextView) view;
    view = finder.findById(source, 2131296445);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296445' for field 'information' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.information = (TextView) view;
    view = finder.findById(source, 2131296397);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296397' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, 2131296394);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296394' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    view = finder.findById(source, 2131296446);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296446' for field 'contact' and method 'contact' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contact = (TextView) view;
    // view still holds the contact TextView here, so the listener goes on that same view before
    // the next lookup reassigns the variable.
    view.setOnClickListener(
      new RecommendToBuyBookDetailActivity$$ViewInjector$SmsClickListener(target)
    );
    view = finder.findById(source, 2131296392);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296392' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, 2131296443);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296443' for field 'states' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.states = (TextView) view;
    view = finder.findById(source, 2131296442);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296442' for field 'view_group' was not found. If this view is optional add '@Optional' annotation.");
    }
    // viewGroup is the container the activity later fills with page-indicator dots.
    target.viewGroup = (LinearLayout) view;
    view = finder.findById(source, 2131296444);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296444' for field 'pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pay = (TextView) view;
    view = finder.findById(source, 2131296269);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296269' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field type must be CatchViewPager because the activity calls that widget's own pause,
    // resume and change methods on it.
    target.pager = (CatchViewPager) view;
    view = finder.findById(source, 2131296447);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296447' for field 'phone' and method 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (TextView) view;
    view.setOnClickListener(
      new RecommendToBuyBookDetailActivity$$ViewInjector$CallClickListener(target)
    );
    // From here on the views are only given listeners; no field keeps a reference, so reset has
    // nothing to clear for them.
    view = finder.findById(source, 2131296440);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296440' for method 'type_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each listener receives target, so its clicks act on the same activity instance being bound.
    view.setOnClickListener(
      new RecommendToBuyBookDetailActivity$$ViewInjector$ShopClickListener(target)
    );
    view = finder.findById(source, 2131296441);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296441' for method 'type_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new RecommendToBuyBookDetailActivity$$ViewInjector$FavoriteClickListener(target)
    );
    view = finder.findById(source, 2131296448);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296448' for method 'type_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new RecommendToBuyBookDetailActivity$$ViewInjector$ChatClickListener(target)
    );
    view = finder.findById(source, 2131296439);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296439' for method 'type_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new RecommendToBuyBookDetailActivity$$ViewInjector$PriceClickListener(target)
    );
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for method 'header_right_btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new RecommendToBuyBookDetailActivity$$ViewInjector$ShareClickListener(target)
    );
  }

  /**
   * Sets every field assigned in inject back to null so the activity no longer references the
   * views; the view objects and their listeners are not touched.
   */
  public static void reset(RecommendToBuyBookDetailActivity target) {
    target.view = null;
    target.information = null;
    target.date = null;
    target.type = null;
    target.contact = null;
    target.name = null;
    target.states = null;
    target.viewGroup = null;
    target.pay = null;
    target.pager = null;
    target.phone = null;
  }
}
