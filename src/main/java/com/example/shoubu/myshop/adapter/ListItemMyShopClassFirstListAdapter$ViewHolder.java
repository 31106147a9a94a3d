/*
 * Binds a left-column category to its row, coloring the text by the model's selected flag and
 * showing its pid.
 */
package com.example.shoubu.myshop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.shoubu.ViewBinder;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import com.example.shoubu.myshop.model.MyShopClassMainModel;

class ListItemMyShopClassFirstListAdapter$ViewHolder extends
			FactoryAdapter$ViewHolderFactoryAdapter<MyShopClassMainModel> {

		public ListItemMyShopClassFirstListAdapter$ViewHolder(View view) {
			ViewBinder.bind(this, view);
		}

		TextView listText;

		@Override
		public void bind(MyShopClassMainModel data, final int position,
				FactoryAdapter adapter) {
			// Both branches set a color, so a recycled row never keeps the previous item's
			// highlight. Selected rows get the first color and all others get black.
			if(data.selected){
				listText.setTextColor(Color.parseColor("#25a8bb"));
			}else{
				listText.setTextColor(Color.parseColor("#000000"));
			}
			listText.setText(data.pid);
		}
	}
