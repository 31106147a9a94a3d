/*
 * Grid adapter for picture models. It names list_item_grid_pic as the row layout and wraps each
 * row view in a GridItemPictureListAdapter$ViewHolder, while the list and context go to the
 * FactoryAdapter base.
 */
package com.example.shoubu.myshop.adapter;

import android.content.Context;
import android.view.View;

import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;

import java.util.List;

public class GridItemPictureListAdapter extends FactoryAdapter {

	public GridItemPictureListAdapter(Context context, List list) {
		super(context, list);
	}

	@Override
	protected FactoryAdapter$ViewHolderFactory createViewHolder(View convertView) {
		return new GridItemPictureListAdapter$ViewHolder(convertView);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.list_item_grid_pic;
	}
}
