/*
 * Contact list adapter built on FactoryAdapter that adds sticky letter headers and text filtering.
 * Rows use list_item_contact with TitleViewHolder, and headers use list_item_letter_header with
 * HeaderViewHolder. When unfiltered, each row's header id is the first character of nameLetter, or
 * '#' when that is empty. Each notifyDataSetChanged then rebuilds a map from letter to first
 * position for getPositionForLetter. While filtering, every row shares header id 0 and the header
 * shows the query. originalList holds the filter's unfiltered snapshot under lock, and delete
 * removes entries from both lists.
 */
package com.example.shoubu.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;
import com.example.shoubu.linkman.model.ListItemLinkman;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ListItemUserLinkmanAdapter extends FactoryAdapter implements Filterable,StickyListHeadersAdapter {

	private ListItemUserLinkmanAdapter$ContactLetterFilter letterFilter;
	private HashMap letterPositions = new HashMap();
	boolean isFiltering;
	/**
	 * Static, so every instance shares the latest query text; the filter writes it and
	 * getHeaderView reads it.
	 */
	static CharSequence filterText;
	static Context appContext;
	public ArrayList originalList;
	/**
	 * Guards the copying and editing of originalList, which both the filter's worker thread and
	 * delete touch.
	 */
	final Object lock = new Object();
	
	public ListItemUserLinkmanAdapter(Context context, List<?> data) {
		super(context, data);
		appContext = context.getApplicationContext();
	}
	
	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		ListItemUserLinkmanAdapter$HeaderViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_letter_header, parent,false);
			holder = new ListItemUserLinkmanAdapter$HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ListItemUserLinkmanAdapter$HeaderViewHolder) convertView.getTag();
		}
		if (isFiltering) {
			holder.setText(filterText);
		} else {
			holder.bindLetter((ListItemLinkman) getItem(position));
		}
		return convertView;
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// The index is skipped while filtering, so positions in letterPositions always refer to
		// the unfiltered list.
		if (!isFiltering) {
			buildLetterIndex();
		}
	}
	
	// Maps each first letter to the position of its first item
	private void buildLetterIndex() {
		letterPositions.clear();
		// Starting at 0 makes the first flag-0 contact always get recorded. Only changes of letter
		// are stored, so the list must be grouped by letter. For letters A, A, B the map is
		// {"A":0, "B":2}; if a letter appears again later, its entry is overwritten with the later
		// position.
		char lastLetter = 0;
		int i = 0, size = getCount();
		while (i < size) {
			ListItemLinkman contact = (ListItemLinkman) getItem(i);
			if (contact.flag == 0) {
				char firstLetter;
				if (TextUtils.isEmpty(contact.nameLetter)) {
					firstLetter = '#';
				} else {
					firstLetter = contact.nameLetter.charAt(0);
				}
				if (firstLetter != lastLetter) {
					letterPositions.put(String.valueOf(firstLetter), i);
					lastLetter = firstLetter;
				}
			}
			i++;
		}
	}
	
	public int getPositionForLetter(CharSequence letter) {
		// The lookup key is the exact string, so "a" and "A" are different keys.
		Integer position = (Integer) letterPositions.get(letter.toString());
		// An unknown letter gives -1.
		return position == null ? -1 : position;
	}
	
	@Override
	public Filter getFilter() {
		if (letterFilter == null) {
			letterFilter = new ListItemUserLinkmanAdapter$ContactLetterFilter(this);
		}
		return letterFilter;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.list_item_contact;
	}
	
	@Override
	protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
		return new ListItemUserLinkmanAdapter$TitleViewHolder(view);
	}
	
	public void delete(String id){
		if (originalList != null) {
			synchronized (lock) {
				for(int n=0; n < originalList.size();n++ ){
					ListItemLinkman item = (ListItemLinkman)originalList.get(n);
					if(item.logId.equals(id)){
						// Decrementing n makes the loop re-check the element that shifted into
						// index n. For ids [x, x, y], deleting x removes both entries.
						originalList.remove(n--);
					}
				}
			}
		}	
		// After the first filter, items and originalList are separate lists, so the removal has to
		// be done in each.
		for(int n=0; n < items.size();n++ ){
			ListItemLinkman item = (ListItemLinkman)items.get(n);
			if(item.logId.equals(id)){
				items.remove(n--);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public long getHeaderId(int position) {
		if (isFiltering) {
			// Every row gets the same id, so all filtered results sit under one header.
			return 0;
		}
		ListItemLinkman contact = (ListItemLinkman) getItem(position);
		if (TextUtils.isEmpty(contact.nameLetter)) {
			// The char widens to long, so each distinct first character gives a distinct header
			// id.
			return '#';
		}
		return contact.nameLetter.charAt(0);
	}
}
