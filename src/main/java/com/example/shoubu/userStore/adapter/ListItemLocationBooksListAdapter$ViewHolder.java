/*
 * Holds the views of one row in the location books list and fills them from a ListItemShopBooks
 * entry. The constructor binds the fields from the row view. bind then casts the entity and hands
 * it to bindBooks, which loads the cover image and sets every text field. The credit score text is
 * built through the adapter's static context.
 */
package com.example.shoubu.userStore.adapter;

import android.view.View;
import android.widget.TextView;

import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.pelvofen.utils.ViewUtils;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

class ListItemLocationBooksListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {

        /**
         * These fields are given views when the holder is built and are only read in bindBooks.
         */
        TextView name;
        TextView status;
        TextView location;
        NetworkedCacheableImageView photo;
        TextView type;
        TextView date;
        TextView creditScore;
        TextView view; // 访问量

        public ListItemLocationBooksListAdapter$ViewHolder(View view) {
                ViewBinder.bind(this, view);
        }

        @Override
        public void bind(Object entity, int position, FactoryAdapter adapter) {
                // Any entity that is not a ListItemShopBooks throws ClassCastException here.
                bindBooks((ListItemShopBooks)entity, position, adapter);
        }

        public void bindBooks(ListItemShopBooks entity, int position, FactoryAdapter adapter) {
                // The image is requested at 80 by 80 pixels, and books_default_image is shown
                // until it loads. The last argument of loadImage is passed as null.
                PicassoBitmapOptions options = new PicassoBitmapOptions(photo);
                options.targetWidth(80).targetHeight(80).placeholder(R.drawable.books_default_image);
                photo.loadImage(entity.imageUrl, options, null);
                name.setText(entity.title);
                view.setText(entity.views);
                type.setText(entity.typeName);
                status.setText(entity.states);
                date.setText(entity.createDate);
                // setGone is called with false for the location view on every bind, just before
                // its distance text is set.
                ViewUtils.setGone(location, false);
                location.setText(entity.distance);
                // A null or whitespace-only score clears the creditScore text. Otherwise the score is
                // placed into a format string through the static adapter context.
                if (entity.creditScore != null && entity.creditScore.trim().length() > 0) {
                        // Throws NullPointerException if ListItemLocationBooksListAdapter.context
                        // has not been set before rows are bound.
                        creditScore.setText(ListItemLocationBooksListAdapter.context.getString(R.string.creditscore_format, entity.creditScore));
                } else {
                        creditScore.setText(null);
                }
        }

}
