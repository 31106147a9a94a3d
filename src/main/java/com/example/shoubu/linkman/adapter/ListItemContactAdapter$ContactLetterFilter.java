/*
 * Narrows the contact adapter's rows to contacts whose name contains the typed text, ignoring
 * case. On the first call it snapshots the adapter's items into originalItems under the adapter's
 * lock. Every later pass copies from that snapshot, so the full list survives repeated filtering.
 * performFiltering runs on Filter's worker thread and records the text and the filtering flag that
 * the header views read. publishResults then swaps the adapter's items on the UI thread.
 */
package com.example.shoubu.linkman.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.example.shoubu.linkman.model.ListItemLinkman;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DefaultLocale")
class ListItemContactAdapter$ContactLetterFilter extends Filter {
	final ListItemContactAdapter adapter;

	ListItemContactAdapter$ContactLetterFilter(ListItemContactAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected FilterResults performFiltering(CharSequence prefix) {
		FilterResults results = new FilterResults();
		ListItemContactAdapter.currentFilter = prefix;
		if (null == adapter.originalItems) {
			synchronized (adapter.lock) {
				adapter.originalItems = new ArrayList(adapter.items);
			}
		}

		if (prefix == null || prefix.length() == 0) {
			ArrayList list;
			synchronized (adapter.lock) {
				list = new ArrayList(adapter.originalItems);
			}
			adapter.filtering = false;
			results.values = list;
			results.count = list.size();
		} else {
			adapter.filtering = true;
			String prefixString = prefix.toString().toLowerCase();

			ArrayList appValues;

			synchronized (adapter.lock) {
				appValues = new ArrayList(adapter.originalItems);
			}
			int count = appValues.size();

			ArrayList newValues = new ArrayList();

			for (int i = 0; i < count; i++) {
				ListItemLinkman item = (ListItemLinkman) appValues.get(i);
				String itemName = item.name;

				// Only contacts with flag 0 qualify. For prefix "an", the name "Diana" matches
				// because "diana" contains "an".
				if (itemName.toLowerCase().contains(prefixString)
						&& item.flag == 0) {
					newValues.add(item);
				}
			}

			results.values = newValues;
			results.count = newValues.size();
		}

		return results;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		adapter.items = (List) results.values;

		if (results.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}
	}
}
