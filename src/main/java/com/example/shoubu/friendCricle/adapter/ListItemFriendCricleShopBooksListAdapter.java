/*
 * Connects list_item_friend_circle_books rows to the friend-circle view holder for FactoryAdapter.
 */
package com.example.shoubu.friendCricle.adapter;

import android.content.Context;
import android.view.View;

import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;

public class ListItemFriendCricleShopBooksListAdapter extends FactoryAdapter {
    /**
     * OpenShopClickListener reads this static field to start activities.
     */
    static Context context;

    @Override
    protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new ListItemFriendCricleShopBooksListAdapter$ViewHolder(view);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.list_item_friend_circle_books;
    }
    /**
     * Protected, so only subclasses or code in this package can construct it. Both context and
     * data are passed as null.
     */
    protected ListItemFriendCricleShopBooksListAdapter() {
        super(null, null);
    }
}
