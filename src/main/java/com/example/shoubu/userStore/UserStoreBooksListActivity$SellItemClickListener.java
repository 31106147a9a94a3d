/*
 * Starts the sell detail screen for the tapped row of the store's sell list. It puts the item's
 * infoId under the id extra, together with its state, title, type name, views and creation date.
 */
package com.example.shoubu.userStore;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.recommend.RecommendToSellBookDetailActivity;

class UserStoreBooksListActivity$SellItemClickListener
  implements AdapterView.OnItemClickListener
{
  final UserStoreBooksListActivity activity;

  UserStoreBooksListActivity$SellItemClickListener(UserStoreBooksListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    ListItemShopBooks book = (ListItemShopBooks)this.activity.sellBooks.get(position);
    // CLEAR_TOP plus SINGLE_TOP reuses a detail screen already in the task instead of opening a
    // second one.
    this.activity.startActivity(new Intent(this.activity, RecommendToSellBookDetailActivity.class).putExtra("id", book.infoId).putExtra("states", book.states).putExtra("title", book.title).putExtra("typeName", book.typeName).putExtra("views", book.views).putExtra("createDate", book.createDate).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
  }
}
