/*
 * Binds a price quote to a row, writing the quoter, the price text and the source state into three
 * of the holder's five text views.
 */
package com.example.shoubu.myshop.adapter;

import android.view.View;
import android.widget.TextView;

import com.example.shoubu.ViewBinder;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import com.example.shoubu.myshop.model.ListItemShopBookPrice;

class ListItemMyShopBooksPriceListAdapter$ViewHolder extends
			FactoryAdapter$ViewHolderFactoryAdapter<ListItemShopBookPrice> {

		public ListItemMyShopBooksPriceListAdapter$ViewHolder(View view) {
			ViewBinder.bind(this, view);
		}

		TextView sendTime;
		TextView name;
		/**
		 * bind never writes this view or sendTime, so both keep whatever text they already hold;
		 * createTime is the view that receives sourceState.
		 */
		TextView isSend;
		TextView createTime;
		TextView title;

		@Override
		public void bind(ListItemShopBookPrice data, final int position,
				FactoryAdapter adapter) {
			//设置报价单位
			name.setText(data.quoter);
			//报价与文字显示
			title.setText(data.priceInfo);
			//得标与否
			createTime.setText(data.sourceState);
		}
	}
