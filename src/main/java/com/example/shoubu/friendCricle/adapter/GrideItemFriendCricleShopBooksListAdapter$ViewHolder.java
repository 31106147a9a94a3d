/*
 * Fills one grid cell from a book item. The cover image is sized to a square from
 * AppContext.gridItemSize and loaded from the book's image URL with a placeholder. Title, view
 * count, type, status and creation date are copied into text views. The constructor hands the
 * holder and its cell view to ViewBinder.bind, and bind uses every field, so each one must be set
 * by then.
 */
package com.example.shoubu.friendCricle.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shoubu.AppContext;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import com.example.shoubu.friendCricle.model.ListItemfriendCricleBooks;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

class GrideItemFriendCricleShopBooksListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter<ListItemfriendCricleBooks> {
        TextView date;
        TextView view;
        TextView name;
        TextView status;
        NetworkedCacheableImageView list_item_contact_photo;
        TextView type;
        TextView creditscore;

        public GrideItemFriendCricleShopBooksListAdapter$ViewHolder(View view) {
            ViewBinder.bind(this, view);
        }
        @Override
        public void bind(ListItemfriendCricleBooks book, int position, FactoryAdapter adapter) {

                // Square photo whose width and height both come from AppContext.gridItemSize; the
                // layout params are replaced on every bind.
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(AppContext.gridItemSize, AppContext.gridItemSize);
                // Zero margins keep the square flush, so neighbouring cells with the same size
                // line up.
                layout.setMargins(0, 0, 0, 0);
                this.list_item_contact_photo.setLayoutParams(layout);
                PicassoBitmapOptions options = new PicassoBitmapOptions(this.list_item_contact_photo);
                // The decode target stays 80x80 whatever gridItemSize is, so the picture is scaled
                // to fill the larger square. The placeholder shows while the image loads.
                options.targetWidth(80).targetHeight(80).placeholder(R.drawable.books_default_image);
                this.list_item_contact_photo.loadImage(book.imageUrl, options, null);
                this.name.setText(book.title);
                this.view.setText(book.views);
                this.type.setText(book.typeName);
                this.status.setText(book.states);
                this.date.setText(book.createDate);

        }
    }
