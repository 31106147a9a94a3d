/*
 * Looks up the two views FeedBackActivity needs by id in the given source and assigns them to its
 * submit button and question fields, throwing IllegalStateException if either is absent. reset
 * sets both fields back to null.
 */
package com.example.shoubu.user;

import android.view.View;

import butterknife.ButterKnife;

public class FeedBackActivity$$ViewInjector {
  /**
   * The first missing view aborts the method, so any field set before it keeps its new value.
   */
  public static void inject(ButterKnife.Finder finder, final com.example.shoubu.user.FeedBackActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    view = finder.findById(source, 2131296399);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296399' for field 'user_question' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.questionEdit = (android.widget.EditText) view;
  }

  public static void reset(com.example.shoubu.user.FeedBackActivity target) {
    target.submitButton = null;
    target.questionEdit = null;
  }
}
