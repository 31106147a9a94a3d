/*
 * Base adapter whose rows stack a title view above a content view, both bound to the same item.
 * getView builds the vertical LinearLayout and both holders from the subclass hooks the first
 * time, and stores the holders array in the row's tag. On reuse it reads the holders back and
 * rebinds them. Both holders are bound with a null adapter argument.
 */
package com.example.shoubu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 每条数据显示为两行的适配器：上面是标题行（getTitleLayoutId），下面是内容行（getContentLayoutId），
 * 两行都绑定同一条数据。
 */
public abstract class BaseListAdapter extends BaseAdapter {

	protected LayoutInflater inflater;
	public List items;

	public BaseListAdapter(Context context, List items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	protected abstract FactoryAdapter$ViewHolderFactory createTitleViewHolder(View convertView);

	protected abstract int getTitleLayoutId();

	protected abstract FactoryAdapter$ViewHolderFactory createContentViewHolder(View convertView);

	protected abstract int getContentLayoutId();

	@Override
	public int getCount() {
		// A null items list shows as an empty list.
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
		FactoryAdapter$ViewHolderFactory[] holders;
		if (convertView == null) {
			LinearLayout row = new LinearLayout(parent.getContext());
			row.setOrientation(LinearLayout.VERTICAL);
			View title = inflater.inflate(getTitleLayoutId(), row, false);
			View content = inflater.inflate(getContentLayoutId(), row, false);
			row.addView(title);
			row.addView(content);
			holders = new FactoryAdapter$ViewHolderFactory[] { createTitleViewHolder(title),
					createContentViewHolder(content) };
			// Reuse reads this tag back, so a recycled convertView has to be a row built here; the
			// array order, title then content, is what indices 0 and 1 below rely on.
			row.setTag(holders);
			convertView = row;
		} else {
			holders = (FactoryAdapter$ViewHolderFactory[]) convertView.getTag();
		}
		Object item = getItem(position);
		holders[0].bind(item, position, null);
		holders[1].bind(item, position, null);
		return convertView;
	}
}
