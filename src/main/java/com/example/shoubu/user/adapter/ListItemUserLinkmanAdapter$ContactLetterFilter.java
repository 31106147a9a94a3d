/*
 * Filters the adapter's contacts by a case-insensitive substring of the name. Android runs
 * performFiltering on a worker thread and publishResults on the UI thread. The first run copies
 * adapter.items into originalList under the adapter's lock, so every later query starts from the
 * full list. An empty query restores that full list and clears isFiltering. Any other query sets
 * isFiltering and stores the text in the adapter's static filterText, which the headers then show.
 */
package com.example.shoubu.user.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.example.shoubu.linkman.model.ListItemLinkman;

import java.util.ArrayList;
import java.util.List;

/**
 * toLowerCase is called without a locale, which is why this lint check is suppressed.
 */
@SuppressLint("DefaultLocale")
class ListItemUserLinkmanAdapter$ContactLetterFilter extends Filter {

	final ListItemUserLinkmanAdapter adapter;
	ListItemUserLinkmanAdapter$ContactLetterFilter(ListItemUserLinkmanAdapter adapter) {
        this.adapter = adapter;
    }
	@Override
	protected FilterResults performFiltering(CharSequence charSequence) {
		FilterResults filterResults = new FilterResults();
		ListItemUserLinkmanAdapter.filterText = charSequence;
		if (adapter.originalList == null) {
			synchronized (adapter.lock) {
				// The copy is taken only once, so deletions must also update originalList for them
				// to survive a later query.
				adapter.originalList = new ArrayList(adapter.items);
			}
		}
		if (charSequence == null || charSequence.length() == 0) {
			ArrayList list;
			synchronized (adapter.lock) {
				list = new ArrayList(adapter.originalList);
			}
			adapter.isFiltering = false;
			filterResults.values = list;
			filterResults.count = list.size();
		} else {
			adapter.isFiltering = true;
            String prefixString = charSequence.toString().toLowerCase();
            ArrayList list;
            synchronized (adapter.lock) {
                list = new ArrayList(adapter.originalList);
            }
			int count = list.size();
			List newValues = new ArrayList();
			
			for (int i = 0; i < count; i++) {
				ListItemLinkman linkman = (ListItemLinkman) list.get(i);
				String name = linkman.name.toLowerCase();
				// This is a contains match, not a prefix match: "an" matches "Zhang". Contacts
				// whose flag is not 0 are dropped while filtering but kept in the unfiltered list.
				if (name.contains(prefixString) && linkman.flag == 0) {
					newValues.add(linkman);
				}
			}
			filterResults.values = newValues;
			filterResults.count = newValues.size();
		}
		return filterResults;
	}
	
	@Override
	protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
		adapter.items = (List) filterResults.values;
		// With zero matches the adapter is invalidated instead of being told that its data
		// changed.
		if (filterResults.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();
		}
	}
}
