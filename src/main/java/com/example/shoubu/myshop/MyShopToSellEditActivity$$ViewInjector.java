/*
 * Finds the edit screen's widgets by resource id in a source, casts each one to its widget type
 * and stores it in the activity. It also attaches click listeners for submit and for the type
 * layout. A view that is not found throws IllegalStateException, so the layout must contain every
 * id, and fields set before the failure stay set. reset clears the stored widget fields but leaves
 * the listeners in place.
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

/**
 * View Injector.
 */
public class MyShopToSellEditActivity$$ViewInjector {
  
  /**
   * The layout must already be present in source, since every lookup goes through the finder. A
   * widget of another type under one of these ids fails with ClassCastException at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final MyShopToSellEditActivity target, Object source) {
    View view;
    // Each step follows the same pattern: look up by id, fail if null, then cast and assign.
    view = finder.findById(source, 2131296502);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296502 + "' for field 'status_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statusOneRadio = (RadioButton) view;
    view = finder.findById(source, 2131296394);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296394 + "' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.typeView = (TextView) view;
    view = finder.findById(source, 2131296500);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296500 + "' for field 'my_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureGrid = (ScrollGridView) view;
    view = finder.findById(source, 2131296503);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296503 + "' for field 'status_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statusTwoRadio = (RadioButton) view;
    view = finder.findById(source, 2131296318);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296318 + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleInput = (EditText) view;
    view = finder.findById(source, 2131296447);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296447 + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneInput = (EditText) view;
    view = finder.findById(source, 2131296445);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296445 + "' for field 'information' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.descriptionInput = (EditText) view;
    view = finder.findById(source, 2131296444);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296444 + "' for field 'pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.priceInput = (EditText) view;
    view = finder.findById(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296274 + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // submitButton is stored as well as wired, so the activity can relabel it and
    // TextChangeListener can enable or disable it.
    target.submitButton = (Button) view;
    // Submit is wired here rather than in the activity, and it calls submit on every
    // tap.
    view.setOnClickListener(new SubmitClickListener(target));
    view = finder.findById(source, 2131296499);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296499 + "' for field 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addButton = (ImageButton) view;
    view = finder.findById(source, 2131296501);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296501 + "' for field 'my_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contactInput = (EditText) view;
    // The type layout is looked up only to receive TypeClickListener. No field keeps it, so reset
    // has nothing to clear for it.
    view = finder.findById(source, 2131296498);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296498 + "' for method 'type_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Tapping the type layout opens the type picker through openTypePicker.
    view.setOnClickListener(new TypeClickListener(target));
  }
  
  /**
   * Sets each of the eleven stored widget fields to null. After this, any code that reads those
   * fields gets null.
   */
  public static void reset(MyShopToSellEditActivity target) {
    target.statusOneRadio = null;
    target.typeView = null;
    target.pictureGrid = null;
    target.statusTwoRadio = null;
    target.titleInput = null;
    target.phoneInput = null;
    target.descriptionInput = null;
    target.priceInput = null;
    target.submitButton = null;
    target.addButton = null;
    target.contactInput = null;
  }
}
