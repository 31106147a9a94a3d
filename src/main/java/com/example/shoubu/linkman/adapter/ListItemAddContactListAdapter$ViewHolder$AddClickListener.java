/*
 * Click handler for one row's add button; LinkManSearchActivity.add receives the posted id while
 * it is registered on the bus.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;

import com.example.shoubu.BusProvider;
import com.example.shoubu.linkman.model.ListItemLinkman;

	class ListItemAddContactListAdapter$ViewHolder$AddClickListener
			implements View.OnClickListener
	{
		final ListItemAddContactListAdapter$ViewHolder holder;
		/**
		 * Fixed when the listener is built, so each click reports the contact bound at that
		 * moment.
		 */
		private final ListItemLinkman linkman;

		ListItemAddContactListAdapter$ViewHolder$AddClickListener(ListItemAddContactListAdapter$ViewHolder holder, ListItemLinkman linkman)
		{
			this.holder = holder;
			this.linkman = linkman;
		}

		@Override
		public void onClick(View view)
		{
			// posts the id so the search screen can add this contact
			BusProvider.post(this.linkman.logId);
		}
	}
