/*
 * Gives each field of a ListItemLocationBooksListAdapter$ViewHolder a view found in a row, and
 * clears those fields again. inject takes all eight from the source in a fixed order and fails on
 * the first one that is missing. reset puts the same eight fields back to null.
 */
package com.example.shoubu.userStore.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemLocationBooksListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id goes through finder.findById on source and is cast to the holder field's type. The
   * order is name, status, location, photo, type, date, creditScore, then view. If one is missing,
   * the exception stops the method and the fields after it are not set.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemLocationBooksListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      // Each required view gets a null check. A missing view throws IllegalStateException at once,
      // so the holder is never half-filled without notice.
      throw new IllegalStateException("Required view with id '2131296392' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296396' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (TextView) view;
    view = finder.findById(source, R.id.location);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296391' for field 'location' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.location = (TextView) view;
    view = finder.findById(source, R.id.list_item_contact_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296390' for field 'list_item_contact_photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The photo field gets the view under R.id.list_item_contact_photo, cast to
    // NetworkedCacheableImageView. A view of any other type here throws ClassCastException.
    target.photo = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296394' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296397' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.creditscore);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296395' for field 'creditscore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.creditScore = (TextView) view;
    view = finder.findById(source, R.id.view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296393' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.view = (TextView) view;
  }

  /**
   * Nulls the same eight fields that inject sets, so the holder stops holding on to the row's
   * views.
   */
  public static void reset(ListItemLocationBooksListAdapter$ViewHolder target) {
    target.name = null;
    target.status = null;
    target.location = null;
    target.photo = null;
    target.type = null;
    target.date = null;
    target.creditScore = null;
    target.view = null;
  }
}
