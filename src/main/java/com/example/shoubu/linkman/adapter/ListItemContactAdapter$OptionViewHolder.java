/*
 * Holds an option row's icon and label views, which its injector fills.
 */
package com.example.shoubu.linkman.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ListItemContactAdapter$OptionViewHolder {
		ImageView icon;
		TextView text;

	}
