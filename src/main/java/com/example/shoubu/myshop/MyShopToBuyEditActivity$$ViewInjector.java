/*
 * Binds the edit activity's views: each view is found by resource id in the source, checked for
 * null and cast to its widget type before being stored in a target field. The submit button and
 * the type row also get click listeners that call target.submit() and target.chooseType(). reset
 * later clears the stored view fields. Lookup stops at the first missing view with an
 * IllegalStateException, which leaves every later field unset.
 */
package com.example.shoubu.myshop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.shoubu.R;
import com.example.shoubu.ui.ScrollGridView;

public class MyShopToBuyEditActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.myshop.MyShopToBuyEditActivity target, Object source) {
    View view;
    // A view that is found but has the wrong widget type fails at the cast with a
    // ClassCastException, not with the state exception below.
    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296318' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleEdit = (EditText)view;
    view = finder.findById(source, R.id.my_picture);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296500' for field 'my_picture' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The grid is stored as the ScrollGridView type because the activity sets its adapter and item
    // listeners.
    target.pictureGrid = (ScrollGridView)view;
    view = finder.findById(source, R.id.pay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296444' for field 'pay' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.payMoneyEdit = (EditText)view;
    view = finder.findById(source, R.id.my_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296501' for field 'my_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contactEdit = (EditText)view;
    view = finder.findById(source, R.id.type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296394' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.typeText = (TextView)view;
    view = finder.findById(source, R.id.add);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296499' for field 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addButton = (ImageButton)view;
    view = finder.findById(source, R.id.phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296447' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneEdit = (EditText)view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button)view;
    // The listener captures target, which is why the parameter is final; each click runs the
    // activity's submit step with the form contents as they are at that moment.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.submit();
        }
      }
    );
    view = finder.findById(source, R.id.information);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296445' for field 'information' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.descriptionEdit = (EditText)view;
    // The type row is used only for its click listener and is not stored in a field, so reset has
    // nothing to clear for it.
    view = finder.findById(source, R.id.type_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296498' for method 'type_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.chooseType();
        }
      }
    );
  }

  /**
   * Nulls each stored view reference so the target stops holding them; the click listeners set in
   * inject stay attached to their views.
   */
  public static void reset(com.example.shoubu.myshop.MyShopToBuyEditActivity target) {
    target.titleEdit = null;
    target.pictureGrid = null;
    target.payMoneyEdit = null;
    target.contactEdit = null;
    target.typeText = null;
    target.addButton = null;
    target.phoneEdit = null;
    target.submitButton = null;
    target.descriptionEdit = null;
  }
}
