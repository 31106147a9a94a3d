/*
 * Holds the views of one add-contact row and fills them from a ListItemLinkman. The constructor
 * binds the child views. bind, called with each item, casts it and hands it to bindItem.
 */
package com.example.shoubu.linkman.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import com.example.shoubu.linkman.model.ListItemLinkman;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

class ListItemAddContactListAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter
{

  TextView nameView;

  NetworkedCacheableImageView photo;

  ImageButton addButton;

  TextView deptView;
  ListItemLinkman linkman;

  public ListItemAddContactListAdapter$ViewHolder(View view)
  {
    ViewBinder.bind(this, view);
  }

  public void bindItem(ListItemLinkman linkman, int position, FactoryAdapter adapter)
  {
    this.linkman = linkman;
    // Shows the name followed by the id in brackets; for example, name A with logId 42 shows as
    // A(42).
    this.nameView.setText(linkman.name + "(" + linkman.logId + ")");
    this.deptView.setText(linkman.companyName);
    // Requests the photo at 60 by 60, and shows the default contact picture if loading fails.
    this.photo.loadImage(linkman.profileUrl, new PicassoBitmapOptions(this.photo).error(R.drawable.contact_default_photo).targetWidth(60).targetHeight(60), null);
    // A fresh listener is set on every bind, so a reused row posts the id of its current contact
    // and not that of an earlier one.
    this.addButton.setOnClickListener(new ListItemAddContactListAdapter$ViewHolder$AddClickListener(this, linkman));
  }

  @Override
  public void bind(Object item, int position, FactoryAdapter adapter)
  {
    bindItem((ListItemLinkman)item, position, adapter);
  }
}
