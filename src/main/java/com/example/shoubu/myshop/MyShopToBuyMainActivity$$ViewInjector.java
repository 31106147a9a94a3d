/*
 * Binds the activity's view fields from a layout source and attaches its click listeners. inject
 * looks up each id through the finder, casts the view to the field's widget type and stores it on
 * the target. Three views also get click listeners that hold a reference to the target. reset
 * clears the ten field references but leaves those listeners on the views. inject has to run
 * before the target reads any of these fields.
 */
package com.example.shoubu.myshop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.ui.ScrollGridView;

public class MyShopToBuyMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MyShopToBuyMainActivity target, Object source) {
    View view;
    // Each view is fetched and null-checked before its cast. A missing view fails here with the
    // field name rather than as a later NullPointerException, and a view of another widget type
    // fails at the cast with ClassCastException.
    view = finder.findById(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // This listener keeps a reference to target, and reset does not remove it from the view.
    view.setOnClickListener(new MyShopToBuyMainActivity$$ViewInjector$SubmitClickListener(target));
    view = finder.findById(source, 2131296447);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296447' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneEdit = (EditText) view;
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
    view = finder.findById(source, 2131296501);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296501' for field 'my_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameEdit = (EditText) view;
    view = finder.findById(source, 2131296500);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296500' for field 'my_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pictureGrid = (ScrollGridView) view;
    view = finder.findById(source, 2131296445);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296445' for field 'information' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.informationEdit = (EditText) view;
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
    view = finder.findById(source, 2131296499);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296499' for field 'add' and method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addButton = (ImageButton) view;
    view.setOnClickListener(new MyShopToBuyMainActivity$$ViewInjector$AddClickListener(target));
    // This view is bound only for its click, and no field keeps it, so reset has nothing to clear
    // for it.
    view = finder.findById(source, 2131296498);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296498' for method 'type_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new MyShopToBuyMainActivity$$ViewInjector$TypeClickListener(target));
  }

  /**
   * Only the fields are nulled. After this, any code that still reaches them, such as the text
   * watcher calling submitButton.setEnabled, throws NullPointerException.
   */
  public static void reset(MyShopToBuyMainActivity target) {
    target.submitButton = null;
    target.phoneEdit = null;
    target.typeView = null;
    target.leftSmallButton = null;
    target.nameEdit = null;
    target.pictureGrid = null;
    target.informationEdit = null;
    target.titleEdit = null;
    target.payEdit = null;
    target.addButton = null;
  }
}
