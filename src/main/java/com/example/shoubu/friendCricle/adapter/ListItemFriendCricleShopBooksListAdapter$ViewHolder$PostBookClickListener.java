/*
 * Posts a row's book on the BusProvider bus when tapped, and any registered subscriber handles it.
 */
package com.example.shoubu.friendCricle.adapter;

import android.view.View;

import com.example.shoubu.BusProvider;
import com.example.shoubu.friendCricle.model.ListItemfriendCricleBooks;

class ListItemFriendCricleShopBooksListAdapter$ViewHolder$PostBookClickListener implements View.OnClickListener {
    final ListItemFriendCricleShopBooksListAdapter$ViewHolder holder;
    private final ListItemfriendCricleBooks book;

    ListItemFriendCricleShopBooksListAdapter$ViewHolder$PostBookClickListener( final ListItemFriendCricleShopBooksListAdapter$ViewHolder holder, final ListItemfriendCricleBooks book) {
        this.holder = holder;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        // The posted book is the item captured when this listener was created.
        BusProvider.post(book);
    }

}
