/*
 * Holds the contact shown in an expanded content row and turns taps on its action views into
 * actions: chat, dialing, the shop book list, or an event-bus post, each keyed by the contact's
 * logId. bind only stores the contact, so no handler may run before the row is bound. The handlers
 * start activities through the static context set by the adapter's constructor.
 */
package com.example.shoubu.linkman.adapter;

import android.content.Intent;
import android.view.View;

import com.easemob.chatuidemo.activity.ChatActivity;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.BusProvider;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;
import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.recommend.RecommendShopMainBooksListActivity;
import com.pelvofen.utils.Utils;

class ListItemContactAdapter$ContentViewHolder implements FactoryAdapter$ViewHolderFactory {

		@Override
		public void bind(Object o, int position, FactoryAdapter adapter) {
			bindLinkman((ListItemLinkman) o, position, adapter);
		};

		public ListItemContactAdapter$ContentViewHolder(View convertView) {
			ViewBinder.bind(this, convertView);
		}

		private ListItemLinkman c;

		public void bindLinkman(ListItemLinkman c, int position,
				FactoryAdapter adapter) {
			this.c = c;

		}

		/**
		 * Passes the contact's logId, name and profileUrl as the userId, name and photo extras.
		 */
		public void onChatClick() {
			ListItemContactAdapter.context.startActivity(new Intent(ListItemContactAdapter.context, ChatActivity.class)
					.putExtra("userId", c.logId)
					.putExtra("name", c.name).putExtra("photo", c.profileUrl));
		}

		public void onCallClick() {
			Utils.dial(ListItemContactAdapter.context, c.logId);
		}

		public void onShopClick() {
			ListItemContactAdapter.context.startActivity(new Intent(ListItemContactAdapter.context,
					RecommendShopMainBooksListActivity.class).putExtra(
					"id", c.logId));
		}

		public void onEventClick() {
			BusProvider.post(c.logId);
		}
	}
