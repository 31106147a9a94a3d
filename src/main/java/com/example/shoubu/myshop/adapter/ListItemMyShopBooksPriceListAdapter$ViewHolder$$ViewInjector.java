/*
 * Fills the five TextView fields of a price row holder from a source by id, in a fixed order. It
 * throws IllegalStateException with the id and field name at the first id the finder cannot
 * return, and fields set before that stay set. reset nulls each of them.
 */
package com.example.shoubu.myshop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.R;

/**
 * Generated class from butterknife. Do not modify!
 */
public class ListItemMyShopBooksPriceListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMyShopBooksPriceListAdapter$ViewHolder target, Object source) {
    View view;
    // Ids with underscores, such as send_time, map to camelCase fields, while error messages use
    // the id form.
    view = finder.findById(source, R.id.send_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.send_time
          + "' for field 'send_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendTime = (TextView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.name
          + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.is_send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.is_send
          + "' for field 'is_send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.isSend = (TextView) view;
    view = finder.findById(source, R.id.create_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.create_time
          + "' for field 'create_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.createTime = (TextView) view;
    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.title
          + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    // title is the last required view, so a layout lacking only this id still throws after four
    // fields are set.
    target.title = (TextView) view;
  }

  /**
   * reset only drops the references; the views keep their text.
   */
  public static void reset(ListItemMyShopBooksPriceListAdapter$ViewHolder target) {
    target.sendTime = null;
    target.name = null;
    target.isSend = null;
    target.createTime = null;
    target.title = null;
  }
}
