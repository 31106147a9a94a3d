/*
 * Binds the PriceDialog's view fields by looking up fixed resource ids in the source, and wires
 * click listeners onto its submit and cancel buttons. inject must run before the dialog uses any
 * of these fields. reset sets them all back to null, after which the dialog must not use them.
 */
package com.pelvofen.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class PriceDialog$$ViewInjector {

	public static void inject(Finder finder, final PriceDialog dialog, Object source) {
		// Every lookup follows the same pattern: a null result throws IllegalStateException naming
		// the id and field. A layout missing a view therefore stops injection at the first gap,
		// with the fields bound before it left assigned.
		View view = (View) finder.findById(source, 0x7f090081);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"
					+ (0x7f090081)
					+ "' for field 'dialog_edit_input' was not found. If this view is optional add '@Optional' annotation.");
		} else {
			// The cast relies on the layout, and a view of a different type throws
			// ClassCastException here.
			dialog.inputEdit = (EditText) view;
		}

		view = (View) finder.findById(source, 0x7f09007e);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"
					+ (0x7f09007e)
					+ "' for field 'msg_title' was not found. If this view is optional add '@Optional' annotation.");
		} else {
			dialog.messageView = (TextView) view;
		}

		view = (View) finder.findById(source, 0x7f09007d);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"
					+ (0x7f09007d)
					+ "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
		} else {
			dialog.titleView = (TextView) view;
		}

		view = (View) finder.findById(source, 0x7f09007f);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"
					+ (0x7f09007f)
					+ "' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
		} else {
			dialog.radioOne = (RadioButton) view;
		}

		view = (View) finder.findById(source, 0x7f090082);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"
					+ (0x7f090082)
					+ "' for field 'submin' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
		} else {
			dialog.submitButton = (Button) view;
			// The same view becomes both the field and the target of the submit click listener,
			// which holds the dialog.
			view
					.setOnClickListener(new PriceDialog$$ViewInjector$SubmitClickListener(dialog));
		}

		view = (View) finder.findById(source, 0x7f090080);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"
					+ (0x7f090080)
					+ "' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
		} else {
			dialog.radioTwo = (RadioButton) view;
		}

		view = (View) finder.findById(source, 0x7f090083);
		if (view == null) {
			throw new IllegalStateException("Required view with id '"
					+ (0x7f090083)
					+ "' for field 'calcel' and method 'calcle' was not found. If this view is optional add '@Optional' annotation.");
		} else {
			dialog.cancelButton = (Button) view;
			// The cancel button gets its own listener built around the dialog, just like submit.
			view
					.setOnClickListener(new PriceDialog$$ViewInjector$CancelClickListener(dialog));
		}
	}

	/**
	 * Nulls every field that inject assigned, but the click listeners stay attached to their
	 * views.
	 */
	public static void reset(PriceDialog dialog) {
		dialog.inputEdit = null;
		dialog.messageView = null;
		dialog.titleView = null;
		dialog.radioOne = null;
		dialog.submitButton = null;
		dialog.radioTwo = null;
		dialog.cancelButton = null;
	}
}
