/*
 * Supplies list_item_class_left as the row layout and wraps each row in
 * ListItemMyShopClassFirstListAdapter$ViewHolder. The context and list go unchanged to the
 * FactoryAdapter constructor, and no state of its own is kept.
 */
package com.example.shoubu.myshop.adapter;

import android.content.Context;
import android.view.View;

import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;

import java.util.List;

/**
 * 功能：加载书店分类listview的左边View的Adapter
 */
	public class ListItemMyShopClassFirstListAdapter extends FactoryAdapter {

		public ListItemMyShopClassFirstListAdapter(Context context, List list) {
			super(context, list);
		}

		@Override
		protected FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
			return new ListItemMyShopClassFirstListAdapter$ViewHolder(convertView);
		}

		@Override
		protected int getLayoutId() {
			return R.layout.list_item_class_left;
		}
}
