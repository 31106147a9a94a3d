/*
 * Holds an option row's icon and label, which its view injector assigns.
 */
package com.example.shoubu.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 选项
 *
 */
class ListItemUserLinkmanAdapter$OptionViewHolder {
	ImageView icon;
	TextView text;
}
