/*
 * Adapter for the add-contact search results. It gives FactoryAdapter the list_item_add_contact
 * layout and builds a ListItemAddContactListAdapter$ViewHolder for each view.
 */
package com.example.shoubu.linkman.adapter;

import android.content.Context;
import android.view.View;

import com.example.shoubu.R;
import com.example.shoubu.adapter.FactoryAdapter;
import com.example.shoubu.adapter.FactoryAdapter$ViewHolderFactory;

import java.util.List;

public class ListItemAddContactListAdapter extends FactoryAdapter
{
  /**
   * Static, so every instance shares the context of the adapter built most recently.
   */
  static Context context;

  public ListItemAddContactListAdapter(Context context, List items)
  {
    super(context, items);
    ListItemAddContactListAdapter.context = context;
  }

  @Override
  protected FactoryAdapter$ViewHolderFactory createViewHolder(View view)
  {
    return new ListItemAddContactListAdapter$ViewHolder(view);
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.list_item_add_contact;
  }

}
