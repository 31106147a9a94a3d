/*
 * Binds the profile-info screen's views. inject resolves fourteen views by id in source through
 * the Finder and stores each on target, throwing IllegalStateException that names the id at the
 * first one missing. This includes three LinearLayout rows that the activity hides, so the
 * hierarchy passed as source must contain them even though they are never shown. submitButton's
 * listener calls submitSettings, and addressView's listener calls pickLocation. reset nulls all
 * fourteen fields.
 */
package com.example.shoubu.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class UserSettingInfoActivity$$ViewInjector {
  /**
   * Each cast assumes the id resolves to the type shown; for example, the three row ids must be
   * LinearLayouts, or binding fails with ClassCastException.
   */
  public static void inject(Finder finder, final UserSettingInfoActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296392);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296392' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.realName = (EditText) view;
    // inviterLayout is the row that UserSettingInfoActivity hides, while the inviter field inside
    // it is still bound further down and must also be present.
    view = finder.findById(source, 2131296485);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296485' for field 'inviter_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inviterLayout = (LinearLayout) view;
    view = finder.findById(source, 2131296481);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296481' for field 'companyName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.companyName = (EditText) view;
    view = finder.findById(source, 2131296480);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296480' for field 'authStatus_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.authStatusTwo = (RadioButton) view;
    view = finder.findById(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The same view is both submitButton and the click target. Its listener ignores the clicked
    // View and starts the save directly through submitSettings.
    target.submitButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submitSettings();
        }
      });
    // passConfirmLayout and passLayout are bound only so the activity can hide them; no password
    // field is bound here.
    view = finder.findById(source, 2131296477);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296477' for field 'pass_t_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.passConfirmLayout = (LinearLayout) view;
    view = finder.findById(source, 2131296474);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296474' for field 'logid' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.logId = (EditText) view;
    view = finder.findById(source, 2131296483);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296483' for field 'licenseId' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.licenseId = (EditText) view;
    view = finder.findById(source, 2131296482);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296482' for field 'idCard' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.idCard = (EditText) view;
    view = finder.findById(source, 2131296484);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296484' for field 'licenseAddr' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.licenseAddr = (EditText) view;
    view = finder.findById(source, 2131296479);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296479' for field 'authStatus_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.authStatusOne = (RadioButton) view;
    // The ids repeat those used on the registration screen, so both screens work against the same
    // layout ids.
    view = finder.findById(source, 2131296475);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296475' for field 'pass_layout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.passLayout = (LinearLayout) view;
    view = finder.findById(source, 2131296486);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296486' for field 'inviter' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inviter = (EditText) view;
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
  }

  /**
   * Only the fields are cleared; both click listeners stay attached to their views.
   */
  public static void reset(UserSettingInfoActivity target) {
    target.realName = null;
    target.inviterLayout = null;
    target.companyName = null;
    target.authStatusTwo = null;
    target.submitButton = null;
    target.passConfirmLayout = null;
    target.logId = null;
    target.licenseId = null;
    target.idCard = null;
    target.licenseAddr = null;
    target.authStatusOne = null;
    target.passLayout = null;
    target.inviter = null;
    target.addressView = null;
  }
}
