/*
 * Binds nine views of MyShopToBuyBookDetailActivity by resource id and wires three click handlers
 * to its openPrice, openEdit and share methods. Each lookup throws IllegalStateException naming
 * the field or method when the id is missing, so a layout that lacks any of them fails at bind
 * time rather than later. reset clears only the nine view fields.
 */
package com.example.shoubu.myshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvofen.widget.CatchViewPager;

public class MyShopToBuyBookDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyShopToBuyBookDetailActivity target,
      Object source) {
    View view;
    view = finder.findById(source, 2131296444);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296444' for field 'pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.payView = (TextView) view;
    // The names in these messages follow the layout ids, not the Java fields: 'states' fills
    // statesView, 'view' fills viewCountView, 'view_group' fills indicatorContainer and 'pager'
    // fills pager.
    view = finder.findById(source, 2131296443);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296443' for field 'states' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statesView = (TextView) view;
    view = finder.findById(source, 2131296394);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296394' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.typeView = (TextView) view;
    view = finder.findById(source, 2131296392);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296392' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (TextView) view;
    view = finder.findById(source, 2131296397);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296397' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (TextView) view;
    view = finder.findById(source, 2131296393);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296393' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.viewCountView = (TextView) view;
    view = finder.findById(source, 2131296442);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296442' for field 'view_group' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.indicatorContainer = (LinearLayout) view;
    view = finder.findById(source, 2131296445);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296445' for field 'information' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.informationView = (TextView) view;
    view = finder.findById(source, 2131296269);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296269' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // If the view at this id is not a CatchViewPager, the cast throws ClassCastException here.
    target.pager = (CatchViewPager) view;
    // From here on the views are not stored; only click listeners are attached, so these ids need
    // no field in the activity.
    view = finder.findById(source, 2131296449);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296449' for method 'price' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener captures target, which is why the parameter is final. Each click
    // calls back into the activity.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.openPrice();
      }
    });
    view = finder.findById(source, 2131296372);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296372' for method 'edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.openEdit();
      }
    });
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for method 'header_right_btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The header's right button triggers sharing. The activity labels this button with
    // R.string.share in onCreate.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.share();
      }
    });
  }

  /**
   * The view references are nulled, but the three click listeners stay attached to their views and
   * still hold target.
   */
  public static void reset(MyShopToBuyBookDetailActivity target) {
    target.payView = null;
    target.statesView = null;
    target.typeView = null;
    target.nameView = null;
    target.dateView = null;
    target.viewCountView = null;
    target.indicatorContainer = null;
    target.informationView = null;
    target.pager = null;
  }
}
