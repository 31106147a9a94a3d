/*
 * Price list adapter that uses list_item_shop_books_price rows bound by its ViewHolder.
 */
package com.example.shoubu.myshop.adapter;

import android.content.Context;
import android.view.View;

import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;

import java.util.List;

/**
 * 功能：书店鉴价Adapter
 */
	public class ListItemMyShopBooksPriceListAdapter extends FactoryAdapter {
/**
 * Shared static field: every constructor overwrites it with the context passed in, not the
 * application context, so it holds the context of the last adapter built.
 */
public  static Context context;
		public ListItemMyShopBooksPriceListAdapter(Context context, List list) {
			super(context, list);
			this.context=context;
		}

		@Override
		protected FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
			return new ListItemMyShopBooksPriceListAdapter$ViewHolder(convertView);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.list_item_shop_books_price;
		}
}
