/*
 * Looks up each view the shop screen needs, stores most of them in the activity's fields, and
 * attaches click listeners built on the activity. Lookups run in a fixed order, and the first
 * missing id throws IllegalStateException, leaving the fields after it unset. inject needs the
 * layout to be in place already, because every lookup goes through the finder on source. reset
 * later nulls the nine fields that inject stores.
 */
package com.example.shoubu.recommend;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.example.shoubu.R;
import com.example.shoubu.ui.ScrollListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

// Generated code from Butter Knife. Do not modify!
public class RecommendShopMainBooksListActivity$$ViewInjector {
  /**
   * Each lookup follows the same steps: find by id, fail if null, cast into the field, then add a
   * listener where there is one.
   */
  public static void inject(Finder finder, final RecommendShopMainBooksListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.buy);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.buy
          + "' for field 'buy' and method 'buy' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view of a different class under this id fails with ClassCastException, not the
    // missing-view error.
    target.buyButton = (Button) view;
    // The buy button is stored and also receives a listener that holds the target activity.
    view.setOnClickListener(new RecommendShopMainBooksListActivity$$ViewInjector$BuyTabClickListener(target));
    view = finder.findById(source, R.id.doctor_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.doctor_photo
          + "' for field 'doctor_photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photoView = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list
          + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity later sets either the sell or the buy adapter on this single list.
    target.listView = (ScrollListView) view;
    view = finder.findById(source, R.id.sell_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.sell_view
          + "' for field 'sell_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The two panels are kept as plain View with no cast, because the activity only switches their
    // visibility.
    target.sellView = view;
    view = finder.findById(source, R.id.buy_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.buy_view
          + "' for field 'buy_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.buyView = view;
    // Same steps as the buy button: it is stored in sellButton and receives its own listener.
    view = finder.findById(source, R.id.sell);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.sell
          + "' for field 'sell' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sellButton = (Button) view;
    view.setOnClickListener(new RecommendShopMainBooksListActivity$$ViewInjector$SellTabClickListener(target));
    view = finder.findById(source, R.id.real_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.real_name
          + "' for field 'real_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (TextView) view;
    view = finder.findById(source, R.id.address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.address
          + "' for field 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addressView = (TextView) view;
    view = finder.findById(source, R.id.type_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.type_3
          + "' for field 'type_3' and method 'type_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The activity rewrites this label's text between the follow and followed states.
    target.typeView = (TextView) view;
    view.setOnClickListener(new RecommendShopMainBooksListActivity$$ViewInjector$FollowClickListener(target));
    // type_1, type_2 and header_right_btn only receive listeners; no field holds them, so reset
    // has nothing to clear for them.
    view = finder.findById(source, R.id.type_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.type_1
          + "' for method 'type_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new RecommendShopMainBooksListActivity$$ViewInjector$ChatClickListener(target));
    view = finder.findById(source, R.id.type_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.type_2
          + "' for method 'type_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new RecommendShopMainBooksListActivity$$ViewInjector$DialClickListener(target));
    view = finder.findById(source, R.id.header_right_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_btn
          + "' for method 'header_right_btn' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new RecommendShopMainBooksListActivity$$ViewInjector$LocationClickListener(target));
  }

  /**
   * Only the fields are cleared; the listeners stay attached to the views.
   */
  public static void reset(RecommendShopMainBooksListActivity target) {
    target.buyButton = null;
    target.photoView = null;
    target.listView = null;
    target.sellView = null;
    target.buyView = null;
    target.sellButton = null;
    target.nameView = null;
    target.addressView = null;
    target.typeView = null;
  }
}
