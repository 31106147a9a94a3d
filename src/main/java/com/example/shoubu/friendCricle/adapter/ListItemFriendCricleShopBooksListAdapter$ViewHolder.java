/*
 * Fills one friend-circle book row. It loads the poster's avatar and the book cover, each at 80x80
 * with its own placeholder, and shows fid, title, views, type, status and date. Taps on the
 * content area post the book on the bus. Taps on the avatar open the shop or the login screen,
 * depending on login state.
 */
package com.example.shoubu.friendCricle.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import com.example.shoubu.friendCricle.model.ListItemfriendCricleBooks;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * Holds one list row's views; bind fills them from an item and replaces both click listeners
 * so the row acts on its current item.
 */
class ListItemFriendCricleShopBooksListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter<ListItemfriendCricleBooks> {
        
        TextView tv_userid;
        TextView view;
        NetworkedCacheableImageView list_item_contact_photo;
        NetworkedCacheableImageView iv_userhead;
        TextView status;
        LinearLayout tv_chatcontent;
        TextView type;
        TextView name;
        TextView date;
        
        /**
         * Holds the item passed to the most recent bind.
         */
        public ListItemfriendCricleBooks book;

        public ListItemFriendCricleShopBooksListAdapter$ViewHolder(View convertView) {
            ViewBinder.bind(this,convertView);
           
        }
        @Override
        public void bind(final ListItemfriendCricleBooks item, int position, FactoryAdapter adapter) {
        	
        	this.book = item;
        	
            // Each image gets its own options object, because PicassoBitmapOptions is built around
            // the view it loads into.
            PicassoBitmapOptions options = new PicassoBitmapOptions(this.iv_userhead);
            options.targetWidth(80).targetHeight(80).placeholder(R.drawable.contact_default_photo);
            this.iv_userhead.loadImage(item.profileUrl, options, null);
            
            // The label shows fid, the same value OpenShopClickListener sends as the shop's "id"
            // extra.
            this.tv_userid.setText(item.fid);
            
            PicassoBitmapOptions options1 = new PicassoBitmapOptions(this.list_item_contact_photo);
            options1.targetWidth(80).targetHeight(80).placeholder(R.drawable.books_default_image);
            this.list_item_contact_photo.loadImage(item.imageUrl, options1, null);
            
            this.name.setText(item.name);
            this.view.setText(item.views);
            this.type.setText(item.typeName);
            this.status.setText(item.states);
            this.date.setText(item.createDate);
            
            tv_chatcontent.setOnClickListener(new ListItemFriendCricleShopBooksListAdapter$ViewHolder$PostBookClickListener(this, item));
            
            iv_userhead.setOnClickListener(new ListItemFriendCricleShopBooksListAdapter$ViewHolder$OpenShopClickListener(this, item));
        }

    }
