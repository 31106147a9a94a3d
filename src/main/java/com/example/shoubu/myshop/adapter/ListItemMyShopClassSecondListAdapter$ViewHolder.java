/*
 * Binds a right-column category to its row. Every bind calls ViewUtils.setGone on frontInfo with
 * true, shows the model's name and right-aligns it.
 */
package com.example.shoubu.myshop.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shoubu.ViewBinder;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import com.example.shoubu.myshop.model.ListItemShopClass;
import com.pelvofen.utils.ViewUtils;

class ListItemMyShopClassSecondListAdapter$ViewHolder
			extends
			FactoryAdapter$ViewHolderFactoryAdapter<ListItemShopClass> {

		public ListItemMyShopClassSecondListAdapter$ViewHolder(View view) {
			ViewBinder.bind(this, view);

		}
		ImageView frontInfo;
		TextView listText;


		@Override
		public void bind(ListItemShopClass data,
				final int position, FactoryAdapter adapter) {
			// The call is repeated on each bind rather than made once in the constructor, so it
			// also applies to recycled rows.
			ViewUtils.setGone(frontInfo, true);
			listText.setText(data.name);
			listText.setGravity(Gravity.RIGHT);
		}
}
