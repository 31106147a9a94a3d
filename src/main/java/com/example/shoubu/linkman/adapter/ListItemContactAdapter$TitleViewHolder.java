/*
 * Fills a contact's title row with the name followed by the logId in brackets, the company name,
 * and the profile photo.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;
import android.widget.TextView;

import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;
import com.example.shoubu.linkman.model.ListItemLinkman;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

class ListItemContactAdapter$TitleViewHolder implements FactoryAdapter$ViewHolderFactory {
		NetworkedCacheableImageView photo;
		TextView name;
		TextView dept;

		public ListItemContactAdapter$TitleViewHolder(View convertView) {
			ViewBinder.bind(this, convertView);
		}

		public void bindLinkman(ListItemLinkman c, int position,
				FactoryAdapter adapter) {
			// For name "Ana" and logId "42", the row reads "Ana(42)".
			name.setText(c.name + "(" + c.logId + ")");
			dept.setText(c.companyName);
			// Requests the photo at a 60 by 60 target size and falls back to the default contact
			// photo if loading fails.
			photo.loadImage(
					c.profileUrl,
					new PicassoBitmapOptions(photo).error(R.drawable.contact_default_photo).targetWidth(60)
							.targetHeight(60), null);
		}

		@Override
		public void bind(Object o, int position, FactoryAdapter adapter) {
			bindLinkman((ListItemLinkman) o, position, adapter);
		};

	}
