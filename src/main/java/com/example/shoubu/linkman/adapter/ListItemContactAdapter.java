/*
 * Supplies contacts to a sticky-header list, grouping rows under the first character of each
 * contact's nameLetter, and lets them be narrowed by name through ContactLetterFilter. The base
 * adapter builds title and content rows from the layouts and holders returned here. Filtering sets
 * the filtering flag, which puts every row under one header showing the typed text. While that
 * flag is set the letter index is not rebuilt, so its positions keep referring to the unfiltered
 * list.
 */
package com.example.shoubu.linkman.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.example.shoubu.R;
import com.example.shoubu.adapter.BaseListAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;
import com.example.shoubu.linkman.model.ListItemLinkman;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ListItemContactAdapter extends BaseListAdapter implements
		Filterable, StickyListHeadersAdapter {
	public ListItemContactAdapter(Context context, List list) {
		super(context, list);
		ListItemContactAdapter.context = context;
	}

	/**
	 * Shared with the row holders so they can start activities; each new adapter overwrites it.
	 */
	static Context context;

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		ListItemContactAdapter$HeaderViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_letter_header, parent, false);
			holder = new ListItemContactAdapter$HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ListItemContactAdapter$HeaderViewHolder) convertView.getTag();
		}

		// While filtering, the single header shows the typed filter text
		if (filtering) {
			holder.setText(currentFilter);
		} else {
			final ListItemLinkman c = (ListItemLinkman) getItem(position);
			holder.bindLinkman(c);
		}

		return convertView;
	}

	static CharSequence currentFilter;
	/**
	 * The filter sets this to true while a non-empty filter text is applied.
	 */
	boolean filtering;

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if (!filtering) {
			buildLetterIndex();
		}
	}

	/**
	 * Guards copies and removals of originalItems between the filter's worker thread and delete.
	 */
	final Object lock = new Object();
	private ListItemContactAdapter$ContactLetterFilter letterFilter;
	public ArrayList originalItems;

	private HashMap letterPositions = new HashMap();

	// Maps each section letter to the position of its first contact
	private void buildLetterIndex() {
		letterPositions.clear();
		final int length = getCount();
		char prev = 0;
		char letter;
		ListItemLinkman contact;
		// Contacts whose flag is not 0 are skipped. For letters A, A, B at positions 0 to 2, the
		// map holds A mapped to 0 and B mapped to 2; a letter that reappears later overwrites its
		// earlier entry.
		for (int i = 0; i < length; i++) {
			letter = 0;
			contact = (ListItemLinkman) getItem(i);
			if (contact.flag == 0) {
				if (TextUtils.isEmpty(contact.nameLetter)) {
					letter = '#';
				} else
					letter = contact.nameLetter.charAt(0);
				if (letter != prev) {
					letterPositions.put(String.valueOf(letter), i);
					prev = letter;
				}
			}
		}
	}

	/**
	 * An unknown letter gives -1. letter must not be null.
	 */
	public int getPositionForLetter(CharSequence letter) {
		Integer pos = ((Integer) letterPositions.get(letter.toString()));
		if (pos == null)
			return -1;
		return pos;
	}

	@Override
	public long getHeaderId(int position) {
		if (filtering) {
			return 0;
		} else {
			ListItemLinkman contact = (ListItemLinkman) getItem(position);
			// The id is the letter's character code, so 'A' gives 65 and adjacent contacts with
			// the same letter share one header.
			return TextUtils.isEmpty(contact.nameLetter) ? '#'
					: contact.nameLetter.charAt(0);
		}
	}

	@Override
	public Filter getFilter() {
		// Created once and reused for every filter request on this adapter.
		if (letterFilter == null) {
			letterFilter = new ListItemContactAdapter$ContactLetterFilter(this);
		}
		return letterFilter;
	}

	public void delete(String id) {
		if (null != originalItems) {
			synchronized (lock) {
				for (int i = 0; i < originalItems.size(); i++) {
					ListItemLinkman item = (ListItemLinkman) originalItems.get(i);
					if (item.logId.equals(id)) {
						// Stepping i back keeps the element that slides into the removed slot from
						// being skipped, so every entry with a matching logId is removed.
						originalItems.remove(i--);
					}
				}
			}
		}
		for (int i = 0; i < items.size(); i++) {
			ListItemLinkman item = (ListItemLinkman) items.get(i);
			if (item.logId.equals(id)) {
				items.remove(i--);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	protected FactoryAdapter$ViewHolderFactory createTitleViewHolder(View convertView) {
		return new ListItemContactAdapter$TitleViewHolder(convertView);
	}

	@Override
	protected int getTitleLayoutId() {
		return R.layout.list_item_contact;
	}

	@Override
	protected FactoryAdapter$ViewHolderFactory createContentViewHolder(View convertView) {
		return new ListItemContactAdapter$ContentViewHolder(convertView);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.list_item_contact_content;
	}

}
