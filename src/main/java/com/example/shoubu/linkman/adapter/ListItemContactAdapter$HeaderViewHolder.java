/*
 * Sets a sticky section header's text, either to arbitrary text such as the filter string or to a
 * contact's section letter.
 */
package com.example.shoubu.linkman.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.shoubu.ViewBinder;
import com.example.shoubu.linkman.model.ListItemLinkman;

class ListItemContactAdapter$HeaderViewHolder {
		TextView text;

		public ListItemContactAdapter$HeaderViewHolder(View convertView) {
			ViewBinder.bind(this, convertView);
		}

		public void setText(CharSequence text) {
			this.text.setText(text);
		}

		public void bindLinkman(ListItemLinkman c) {
			// Only the first character is shown, so nameLetter "Zhang" gives "Z"; an empty or null
			// value gives "#".
			text.setText(TextUtils.isEmpty(c.nameLetter) ? "#" : String
					.valueOf(c.nameLetter.charAt(0)));
		}

	}
