/*
 * Book list adapter that uses the list_item_shop_books row layout and its ViewHolder.
 */
package com.example.shoubu.myshop.adapter;

import android.content.Context;
import android.view.View;

import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;

import java.util.List;

public class ListItemMyShopBooksListAdapter extends FactoryAdapter {
	// used by the view holders to look up strings
	static Context context;
	
	public ListItemMyShopBooksListAdapter(Context context, List list) {
		super(context, list);
		// The field is static and shared by all instances. Each constructor overwrites it with the
		// application context, and the holder reads it when formatting a credit score, so an
		// adapter must be built before any row binds.
		this.context=context.getApplicationContext();
	}

	@Override
	protected FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new ListItemMyShopBooksListAdapter$ViewHolder(convertView);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.list_item_shop_books;
	}
}
