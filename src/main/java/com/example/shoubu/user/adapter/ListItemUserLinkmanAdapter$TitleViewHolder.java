/*
 * Holds a contact row's photo and name views and fills them for each item. The adapter calls the
 * generic bind, which casts the item to ListItemLinkman before delegating.
 */
package com.example.shoubu.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;
import com.example.shoubu.linkman.model.ListItemLinkman;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

class ListItemUserLinkmanAdapter$TitleViewHolder implements FactoryAdapter$ViewHolderFactory {
	NetworkedCacheableImageView photo;
	TextView name;

	@Override
	public void bind(Object item, int position, FactoryAdapter adapter) {
		bind((ListItemLinkman) item, position, adapter);
	}

	public ListItemUserLinkmanAdapter$TitleViewHolder(View view) {
		ViewBinder.bind(this, view);
	}

	public void bind(ListItemLinkman linkman, int position, FactoryAdapter adapter) {
		// The name shows the logId in parentheses: a name of "A" with logId "7" displays "A(7)".
		name.setText(linkman.name+"("+linkman.logId+")");
		// The photo is requested at a 60 by 60 target size from profileUrl, and
		// contact_default_photo is shown if loading fails.
		this.photo.loadImage(linkman.profileUrl, new PicassoBitmapOptions(photo)
							.error(R.drawable.contact_default_photo).targetWidth(60).targetHeight(60), null);
	}
}
