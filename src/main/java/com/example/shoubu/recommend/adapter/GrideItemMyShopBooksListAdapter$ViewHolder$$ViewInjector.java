/*
 * Fills the seven view fields of a grid item's view holder by looking each one up by numeric id in
 * a source through a ButterKnife Finder, and reset sets the same seven fields back to null. inject
 * works through the views one at a time and stops at the first id the finder cannot resolve by
 * throwing IllegalStateException. Fields assigned before that point stay set, and the remaining
 * fields keep whatever values they had before.
 */
package com.example.shoubu.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class GrideItemMyShopBooksListAdapter$ViewHolder$$ViewInjector {
  /**
   * The finder decides how source is searched; target only receives the views and plays no part in
   * the lookup.
   */
  public static void inject(ButterKnife.Finder finder, final GrideItemMyShopBooksListAdapter$ViewHolder target, Object source) {
    View view;
    // Each view goes through the same three steps: look it up, throw if it is null, then cast it.
    // A view found under the id but of another class fails with ClassCastException at the cast
    // rather than with the message below.
    view = finder.findById(source, 2131296390);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296390' for field 'list_item_contact_photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The image slot must be a NetworkedCacheableImageView, and the other six slots must be
    // TextViews.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, 2131296393);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296393' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;
    view = finder.findById(source, 2131296396);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296396' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statusView = (TextView) view;
    view = finder.findById(source, 2131296392);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296392' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (TextView) view;
    view = finder.findById(source, 2131296394);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296394' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.typeView = (TextView) view;
    view = finder.findById(source, 2131296395);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296395' for field 'creditscore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.creditScoreView = (TextView) view;
    view = finder.findById(source, 2131296397);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296397' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (TextView) view;
  }

  /**
   * After reset the holder keeps no views, so the fields have to be bound again before the
   * holder's bind method touches them.
   */
  public static void reset(GrideItemMyShopBooksListAdapter$ViewHolder target) {
    target.image = null;
    target.titleView = null;
    target.statusView = null;
    target.nameView = null;
    target.typeView = null;
    target.creditScoreView = null;
    target.dateView = null;
  }
}
