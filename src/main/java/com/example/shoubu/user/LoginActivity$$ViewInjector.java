/*
 * Binds LoginActivity's views by id from the given source and wires three clicks: the remember
 * checkbox calls onRememberClick, the submit button calls onSubmitClick, and the register view
 * calls onRegisterClick. Each lookup throws IllegalStateException when its view is missing, so
 * fields bound earlier may already be set when a later lookup fails. reset nulls the five fields
 * but leaves the click listeners on the views.
 */
package com.example.shoubu.user;

import android.view.View;

import butterknife.ButterKnife;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.user.LoginActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296425);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296425' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.passEdit = (android.widget.EditText) view;
    view = finder.findById(source, 2131296426);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296426' for field 'rember' and method 'rember' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rememberCheck = (android.widget.CheckBox) view;
    // The listener captures the final target, so a click after reset still reaches the activity's
    // method.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onRememberClick();
      }
    });
    view = finder.findById(source, 2131296423);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296423' for field 'scrollView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is not checked until run time, so a view of another type fails here with
    // ClassCastException.
    target.scrollView = (android.widget.ScrollView) view;
    view = finder.findById(source, 2131296424);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296424' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameEdit = (android.widget.EditText) view;
    view = finder.findById(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The submit button gets both a field and a click handler, so the activity can toggle its
    // enabled state while clicks still reach onSubmitClick.
    target.submitButton = (android.widget.Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onSubmitClick();
      }
    });
    // This view only gets a listener and no field keeps it, which is why reset does not touch it.
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onRegisterClick();
      }
    });
  }

  public static void reset(com.example.shoubu.user.LoginActivity target) {
    target.passEdit = null;
    target.rememberCheck = null;
    target.scrollView = null;
    target.nameEdit = null;
    target.submitButton = null;
  }
}
