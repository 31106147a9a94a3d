/*
 * Binds the registration screen's widgets to the activity's fields. inject looks up each required
 * view by id in source through the Finder, casts it, and stores it on the matching field of
 * target. At the first missing view it throws IllegalStateException naming that id, so fields
 * bound earlier stay set and later ones stay null. The submit and address views also get click
 * listeners that forward to target.submitRegister and target.pickLocation. reset clears every
 * field inject assigned, so inject must run before any code reads these fields.
 */
package com.example.shoubu.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class UserRegisterActivity$$ViewInjector {
  /**
   * Each cast assumes the id resolves to the widget type shown. A view of another type fails with
   * ClassCastException instead of the IllegalStateException below. The lookup order only decides
   * which missing view is reported first.
   */
  public static void inject(Finder finder, final UserRegisterActivity target, Object source) {
    // One local is reused for every lookup, so each null check and cast always applies to the view
    // found just before it.
    View view;
    view = finder.findById(source, 2131296486);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296486' for field 'inviter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inviter = (EditText) view;
    view = finder.findById(source, 2131296482);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296482' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCard = (EditText) view;
    view = finder.findById(source, 2131296483);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296483' for field 'licenseId' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.licenseId = (EditText) view;
    view = finder.findById(source, 2131296484);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296484' for field 'licenseAddr' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.licenseAddr = (EditText) view;
    view = finder.findById(source, 2131296481);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296481' for field 'companyName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.companyName = (EditText) view;
    view = finder.findById(source, 2131296392);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296392' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.realName = (EditText) view;
    // The messages name ids and layout names rather than the Java fields, so 'name' here ends up
    // in realName and 'submit' in submitButton.
    view = finder.findById(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The listener ignores the clicked View and calls submitRegister, which runs its own input
    // checks before any request is started.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submitRegister();
        }
      });
    view = finder.findById(source, 2131296479);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296479' for field 'authStatus_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.authStatusOne = (RadioButton) view;
    view = finder.findById(source, 2131296435);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296435' for field 'address' and method 'address' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addressView = (TextView) view;
    // Tapping the address view opens the map picker through pickLocation.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.pickLocation();
        }
      });
    view = finder.findById(source, 2131296480);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296480' for field 'authStatus_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.authStatusTwo = (RadioButton) view;
    view = finder.findById(source, 2131296474);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296474' for field 'logid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.logId = (EditText) view;
    view = finder.findById(source, 2131296478);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296478' for field 'pwd_t' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pwdConfirm = (EditText) view;
    view = finder.findById(source, 2131296476);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296476' for field 'pwd' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pwd = (EditText) view;
  }

  /**
   * Only the field references are cleared; the click listeners set by inject stay attached to the
   * views, and reading any of these fields afterwards gives null.
   */
  public static void reset(UserRegisterActivity target) {
    target.inviter = null;
    target.idCard = null;
    target.licenseId = null;
    target.licenseAddr = null;
    target.companyName = null;
    target.realName = null;
    target.submitButton = null;
    target.authStatusOne = null;
    target.addressView = null;
    target.authStatusTwo = null;
    target.logId = null;
    target.pwdConfirm = null;
    target.pwd = null;
  }
}
