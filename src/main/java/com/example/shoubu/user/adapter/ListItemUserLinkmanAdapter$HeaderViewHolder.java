/*
 * Holds a sticky header's text view. The header shows either a contact's first letter or any text
 * the caller supplies.
 */
package com.example.shoubu.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.shoubu.ViewBinder;
import com.example.shoubu.linkman.model.ListItemLinkman;

class ListItemUserLinkmanAdapter$HeaderViewHolder {

	TextView text;
	
	public ListItemUserLinkmanAdapter$HeaderViewHolder(View view) {
		ViewBinder.bind(this, view);
	}

	public void setText(CharSequence text) {
		this.text.setText(text);
	}

	/**
	 * A null or empty nameLetter shows "#". Otherwise the first character is shown as it is, so
	 * "zhang" shows "z".
	 */
	public void bindLetter(ListItemLinkman linkman) {
		String letter;
		if (TextUtils.isEmpty(linkman.nameLetter)) {
			letter = "#";
		} else {
			letter = String.valueOf(linkman.nameLetter.charAt(0));
		}
		text.setText(letter);
	}
}
