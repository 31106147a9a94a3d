/*
 * Lets the user search for contacts and add one from the results. onCreate sets up the header, the
 * search bar and the empty-list view, and builds one SearchLinkmanListTask. Each search reruns
 * that task, and showItems swaps in the result list. A row's add button posts a contact id on the
 * event bus, which reaches add only while the screen is resumed. removeLinkman takes an added
 * contact out of the list and flags ContactFragment.
 */
package com.example.shoubu.linkman;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.BusProvider;
import com.example.shoubu.CustomSearchView;
import com.example.shoubu.CustomSearchView$OnSearchListener;
import com.example.shoubu.HeaderView;
import com.example.shoubu.activity.ContactFragment;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.linkman.adapter.ListItemAddContactListAdapter;
import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.linkman.task.LinkmanAddTask;
import com.example.shoubu.linkman.task.SearchLinkmanListTask;
import com.squareup.otto.Subscribe;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

public class LinkManSearchActivity extends BaseLoadingActivity implements
		CustomSearchView$OnSearchListener {
	ListView listView;
	LinearLayout emptyView;
	String pendingAddId;
	ArrayList items;
	private SearchLinkmanListTask searchTask;
	private ListItemAddContactListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_linkman_search);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.linkman_search_title);
		new CustomSearchView(this).setHint(R.string.linkman_search_hint).setOnSearchListener(this);
		// listView and emptyView are set only by this binding step, so it must come before
		// setEmptyView on the next line.
		ViewBinder.bind(this);
		listView.setEmptyView(emptyView);
		// One task serves every search, with the key set just before each execute.
		searchTask = new SearchLinkmanListTask(this, this);
	}

	/**
	 * A new adapter is built over the given list each time. The list is kept so that removeLinkman
	 * can edit it in place.
	 */
	public void showItems(ArrayList items) {
		this.items = items;
		adapter = new ListItemAddContactListAdapter(this, this.items);
		listView.setAdapter(adapter);
	}

	@Override
	public void onSearch(String query) {
		searchTask.setSearchKey(query).execute();
		ViewUtils.hideSoftInput(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause means posted ids reach add only while this
		// screen is in front.
		BusProvider.register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BusProvider.unregister(this);
	}

	@Subscribe
	public void add(String linkmanId) {
		// pendingAddId is the last id asked for; each add task hands its own id back to removeLinkman.
		this.pendingAddId = linkmanId;
		new LinkmanAddTask(this, this).setId(linkmanId).execute();
	}

	@Override
	public boolean canSearch(String s) {
		return true;
	}

	/**
	 * Call this only after showItems, because items and adapter stay null until then. It removes
	 * entries whose logId equals the id, redraws the list, and sets a static flag shared by all
	 * ContactFragment instances.
	 */
	public void removeLinkman(String linkmanId) {

		for (int i = 0; i < items.size(); i++) {
			ListItemLinkman linkman = (ListItemLinkman) items.get(i);
			if (linkman.logId.equals(linkmanId)) {
				items.remove(i);
			}
		}
		adapter.notifyDataSetChanged();
		ContactFragment.needsRefresh = true;

	}
}
