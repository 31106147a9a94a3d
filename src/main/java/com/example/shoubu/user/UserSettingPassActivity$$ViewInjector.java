/*
 * Finds the four views of the password-change screen in the given source and stores them on the
 * activity's fields. Each lookup throws IllegalStateException when its view is absent, so a layout
 * that lacks one fails at binding time rather than on later use. The submit button also gets a
 * listener that forwards each tap to onSubmitClick. reset sets all four fields back to null.
 */
package com.example.shoubu.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.shoubu.R;

public class UserSettingPassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.user.UserSettingPassActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.user_new_pass_again);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296494"
          + "' for field 'user_new_pass_again' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Assign the view to the field
    target.newPassAgainInput = (EditText) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296274"
          + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Assign the view to the field
    target.submitButton = (Button) view;
    // The listener is attached only after the null check and the field assignment, so a tap always
    // reaches an activity whose submitButton is already set.
    view.setOnClickListener(
      new com.example.shoubu.user.UserSettingPassActivity$$ViewInjector$SubmitClickListener(target));

    view = finder.findById(source, R.id.user_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296425"
          + "' for field 'user_pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Assign the view to the field
    target.userPassInput = (EditText) view;

    view = finder.findById(source, R.id.user_new_pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131296493"
          + "' for field 'user_new_pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Assign the view to the field
    target.newPassInput = (EditText) view;
  }
  
  /**
   * Only the fields are cleared; the click listener set in inject stays on the button.
   */
  public static void reset(com.example.shoubu.user.UserSettingPassActivity target) {
    // Reset the fields to their default values
    target.newPassAgainInput = null;
    target.submitButton = null;
    target.userPassInput = null;
    target.newPassInput = null;
  }
}
