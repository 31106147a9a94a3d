/*
 * Handles a tap on a row's avatar. It reads the decrypted "login_status" property through
 * AppConfig. When the value is "1", it opens the shop's book list, passing the book's fid as the
 * "id" extra. Otherwise it opens LoginActivity with "from" set to 0. Both activities are started
 * through the adapter class's static context field, not through the tapped view's context.
 */
package com.example.shoubu.friendCricle.adapter;

import android.content.Intent;
import android.view.View;

import com.example.shoubu.AppConfig;
import com.example.shoubu.friendCricle.model.ListItemfriendCricleBooks;
import com.example.shoubu.recommend.RecommendShopMainBooksListActivity;
import com.example.shoubu.user.LoginActivity;

class ListItemFriendCricleShopBooksListAdapter$ViewHolder$OpenShopClickListener implements View.OnClickListener {
    final ListItemFriendCricleShopBooksListAdapter$ViewHolder holder;
    private final ListItemfriendCricleBooks book;

    ListItemFriendCricleShopBooksListAdapter$ViewHolder$OpenShopClickListener( final ListItemFriendCricleShopBooksListAdapter$ViewHolder holder, final ListItemfriendCricleBooks book) {
        this.holder = holder;
        this.book = book;
    }

    @Override
    public void onClick(View view) {
        String state = AppConfig.getInstance(ListItemFriendCricleShopBooksListAdapter.context).getDecryptedProperty("login_status");
        // The constant is on the left, so a missing property (null) counts as logged out and leads
        // to the login screen.
        if ("1".equals(state))
            ListItemFriendCricleShopBooksListAdapter.context.startActivity(new Intent(ListItemFriendCricleShopBooksListAdapter.context, RecommendShopMainBooksListActivity.class).putExtra("id",book.fid));
        else
            ListItemFriendCricleShopBooksListAdapter.context.startActivity(new Intent(ListItemFriendCricleShopBooksListAdapter.context, LoginActivity.class).putExtra("from", 0));
    }

}
