/*
 * Binds the upload screen's views to fields of MyShopToSellMainActivity and wires its three click
 * actions. inject looks up each view in source through finder, casts it to the field's type and
 * stores it on target, throwing IllegalStateException as soon as one is missing. The submit, add
 * and category views also get listeners that forward clicks to submit(), add() and type_layout()
 * on target. reset later clears the stored view fields, so inject has to run before the activity
 * touches any of them.
 */
package com.example.shoubu.myshop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.ui.ScrollGridView;

public class MyShopToSellMainActivity$$ViewInjector {
  /**
   * Views are resolved one at a time in this order. If a lookup fails, the fields assigned before
   * it stay set and the rest stay null. A view of the wrong class fails at the cast with
   * ClassCastException instead.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.myshop.MyShopToSellMainActivity target, Object source) {
    // One local is reused for every lookup, so each block must finish using it before the next
    // findById overwrites it.
    View view;
    view = finder.findById(source, 2131296318);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296318' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleEdit = (EditText) view;

    view = finder.findById(source, 2131296444);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296444' for field 'pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.payEdit = (EditText) view;

    view = finder.findById(source, 2131296394);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296394' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.typeView = (TextView) view;

    view = finder.findById(source, 2131296263);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296263' for field 'leftSmall' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.leftSmallButton = (ImageButton) view;

    view = finder.findById(source, 2131296503);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296503' for field 'status_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status2Radio = (RadioButton) view;

    view = finder.findById(source, 2131296445);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296445' for field 'information' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.informationEdit = (EditText) view;

    view = finder.findById(source, 2131296500);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296500' for field 'my_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureGrid = (ScrollGridView) view;

    view = finder.findById(source, 2131296447);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296447' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneEdit = (EditText) view;

    view = finder.findById(source, 2131296501);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296501' for field 'my_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameEdit = (EditText) view;

    view = finder.findById(source, 2131296502);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296502' for field 'status_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status1Radio = (RadioButton) view;

    view = finder.findById(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The anonymous listener holds the final target and calls submit(), which reads the bound edit
    // fields. Those fields must all be assigned by the time a click can arrive.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.submit();
        }
      });

    view = finder.findById(source, 2131296499);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296499' for field 'add' and method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addButton = (ImageButton) view;
    // Clicking the add button opens the camera/album chooser through target.add().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.add();
        }
      });

    // This view is never stored in a field; only its listener is attached, so reset has nothing to
    // clear for it.
    view = finder.findById(source, 2131296498);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296498' for method 'type_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.type_layout();
        }
      });
  }

  /**
   * Nulls all twelve stored view fields so target no longer points at the views. Click listeners
   * set by inject are left on the views.
   */
  public static void reset(com.example.shoubu.myshop.MyShopToSellMainActivity target) {
    target.titleEdit = null;
    target.payEdit = null;
    target.typeView = null;
    target.leftSmallButton = null;
    target.status2Radio = null;
    target.informationEdit = null;
    target.pictureGrid = null;
    target.phoneEdit = null;
    target.nameEdit = null;
    target.status1Radio = null;
    target.submitButton = null;
    target.addButton = null;
  }
}
