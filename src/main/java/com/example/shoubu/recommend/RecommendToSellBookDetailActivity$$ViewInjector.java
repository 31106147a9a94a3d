/*
 * Looks up fifteen views of RecommendToSellBookDetailActivity by fixed resource id through
 * ButterKnife.Finder. It stores eleven of them in activity fields and attaches click listeners,
 * each built with the activity, to six: phone, contact and four views kept only for their
 * listeners. Every lookup is required, so a missing view stops injection with
 * IllegalStateException, and views bound before that point keep their values. reset later clears
 * the eleven fields.
 */
package com.example.shoubu.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvofen.widget.CatchViewPager;

public class RecommendToSellBookDetailActivity$$ViewInjector
{
  /**
   * Lookups run in a fixed order with one reused variable, and each cast must match the view's
   * real class, or it fails with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, RecommendToSellBookDetailActivity activity, Object source)
  {
    // The numeric arguments are resource ids from the layout, and the same number appears in the
    // error message.
    View view = finder.findById(source, 2131296449);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296449' for field 'price' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.price = ((TextView)view);
    view = finder.findById(source, 2131296447);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296447' for field 'phone' and method 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.phone = ((TextView)view);
    // The phone view both fills a field and receives a click listener, so the listener is attached
    // only after the null check.
    view.setOnClickListener(new RecommendToSellBookDetailActivity$$ViewInjector$CallClickListener(activity));
    view = finder.findById(source, 2131296446);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296446' for field 'contact' and method 'contact' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Like phone, the contact view is stored and gets its own listener.
    activity.contact = ((TextView)view);
    view.setOnClickListener(new RecommendToSellBookDetailActivity$$ViewInjector$SmsClickListener(activity));
    view = finder.findById(source, 2131296397);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296397' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.date = ((TextView)view);
    view = finder.findById(source, 2131296442);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296442' for field 'view_group' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.viewGroup = ((LinearLayout)view);
    view = finder.findById(source, 2131296394);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296394' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.type = ((TextView)view);
    view = finder.findById(source, 2131296392);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296392' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.name = ((TextView)view);
    view = finder.findById(source, 2131296443);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296443' for field 'states' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.states = ((TextView)view);
    view = finder.findById(source, 2131296269);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296269' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.pager = ((CatchViewPager)view);
    view = finder.findById(source, 2131296445);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296445' for field 'information' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The message names 'view' while the value goes into viewCount.
    activity.information = ((TextView)view);
    view = finder.findById(source, 2131296393);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296393' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    activity.viewCount = ((TextView)view);
    // The next four views get no field; they are looked up only so their click listeners can be
    // attached.
    view = finder.findById(source, 2131296440);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296440' for method 'type_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new RecommendToSellBookDetailActivity$$ViewInjector$ShopClickListener(activity));
    view = finder.findById(source, 2131296441);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296441' for method 'type_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new RecommendToSellBookDetailActivity$$ViewInjector$FavoriteClickListener(activity));
    view = finder.findById(source, 2131296448);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296448' for method 'type_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new RecommendToSellBookDetailActivity$$ViewInjector$ChatClickListener(activity));
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for method 'header_right_btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new RecommendToSellBookDetailActivity$$ViewInjector$ShareClickListener(activity));
  }
  
  /**
   * Nulls exactly the eleven view fields set by inject. Listeners stay on the views themselves,
   * and the String fields are left alone.
   */
  public static void reset(RecommendToSellBookDetailActivity activity)
  {
    activity.price = null;
    activity.phone = null;
    activity.contact = null;
    activity.date = null;
    activity.viewGroup = null;
    activity.type = null;
    activity.name = null;
    activity.states = null;
    activity.pager = null;
    activity.information = null;
    activity.viewCount = null;
  }
}
