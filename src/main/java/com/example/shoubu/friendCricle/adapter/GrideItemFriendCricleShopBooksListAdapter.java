/*
 * Supplies FactoryAdapter with the grid cell layout and the view holder that fills each cell from
 * a book. getLayoutId names the layout, and createViewHolder wraps each cell view.
 */
package com.example.shoubu.friendCricle.adapter;

import android.content.Context;
import android.view.View;

import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;
import com.example.shoubu.friendCricle.model.ListItemfriendCricleBooks;

import java.util.List;

public class GrideItemFriendCricleShopBooksListAdapter extends FactoryAdapter {
    static Context context;
    public GrideItemFriendCricleShopBooksListAdapter(Context context, List<ListItemfriendCricleBooks> data) {
        super(context,data);
        // The field is static, so it holds the context of whichever instance was built most
        // recently.
        GrideItemFriendCricleShopBooksListAdapter.context=context;
    }
    @Override
    protected FactoryAdapter$ViewHolderFactory createViewHolder(View view) {
        return new GrideItemFriendCricleShopBooksListAdapter$ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grid_item_friend_circle_books;
    }
}
