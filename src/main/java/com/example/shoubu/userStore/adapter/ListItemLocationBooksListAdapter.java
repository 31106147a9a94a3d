/*
 * List adapter for nearby books. It creates one ListItemLocationBooksListAdapter$ViewHolder per
 * row view and inflates R.layout.list_item_location_books.
 */
package com.example.shoubu.userStore.adapter;

import android.content.Context;
import android.view.View;

import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemLocationBooksListAdapter extends FactoryAdapter {

	/**
	 * Shared by all instances and read by the ViewHolder when it formats the credit score. It must
	 * be set before any row is bound.
	 */
	static Context context;
	
	@Override
	protected  FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		return new ListItemLocationBooksListAdapter$ViewHolder(view);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.list_item_location_books;
	}

	protected ListItemLocationBooksListAdapter() {
		// Passes null for both arguments of the FactoryAdapter constructor.
		super(null, null);
	}
}
