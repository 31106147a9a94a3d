/*
 * Adapter for the shop book grid. It tells FactoryAdapter which row layout to inflate and wraps
 * each inflated view in the book view holder. All other list handling, including the item list
 * passed in, comes from the superclass.
 */
package com.example.shoubu.recommend.adapter;

import android.content.Context;
import android.view.View;

import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;

import java.util.List;

public class GrideItemMyShopBooksListAdapter 
	extends FactoryAdapter{
	
	/**
	 * This field is static, so every instance shares the application context stored by the most
	 * recent constructor call.
	 */
	static Context context ;
	
	public GrideItemMyShopBooksListAdapter(Context context, List list) {
		super(context, list);
		// The application context is kept rather than the passed one, so the static field does not
		// hold on to an activity.
		this.context = context.getApplicationContext();
	}

	 
	@Override
	protected int getLayoutId() {
		return R.layout.list_item_myshop_books;
	}

	@Override
	protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		return new GrideItemMyShopBooksListAdapter$ViewHolder(view);
	}
	
}
