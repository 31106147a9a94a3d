/*
 * Base list adapter that inflates one layout per row and keeps a holder made by the subclass in
 * the row's tag. getView inflates the row and creates the holder only when no view is recycled;
 * otherwise it reads the holder from the tag. It then calls bind with the item, its position and
 * this adapter.
 */
package com.example.shoubu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：每行由 getLayoutId() 的布局和 createViewHolder() 的 ViewHolder 显示。
 */
public abstract class FactoryAdapter extends BaseAdapter {

	protected LayoutInflater inflater;
	public List items;

	public FactoryAdapter(Context context, List items) {
		// A null context is allowed; the inflater is then made on the first getView from the
		// parent's context.
		if (context != null) {
			this.inflater = LayoutInflater.from(context);
		}
		this.items = items;
	}

	/**
	 * 行布局id
	 */
	protected abstract int getLayoutId();

	/**
	 * 为新建的行创建ViewHolder
	 */
	protected abstract FactoryAdapter$ViewHolderFactory createViewHolder(View view);

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FactoryAdapter$ViewHolderFactory holder;
		if (convertView == null) {
			if (inflater == null) {
				inflater = LayoutInflater.from(parent.getContext());
			}
			convertView = inflater.inflate(getLayoutId(), parent, false);
			holder = createViewHolder(convertView);
			// Reuse depends on this tag, so a recycled convertView has to carry the holder set
			// here.
			convertView.setTag(holder);
		} else {
			holder = (FactoryAdapter$ViewHolderFactory) convertView.getTag();
		}
		holder.bind(getItem(position), position, this);
		return convertView;
	}
}
