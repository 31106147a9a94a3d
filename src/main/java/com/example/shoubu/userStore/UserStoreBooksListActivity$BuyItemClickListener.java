/*
 * Opens the buy detail screen for a tapped item of the store's buy list. It sends the item's
 * infoId as the id extra along with the item's other fields, and makes no login check.
 */
package com.example.shoubu.userStore;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.recommend.RecommendToBuyBookDetailActivity;

class UserStoreBooksListActivity$BuyItemClickListener
  implements AdapterView.OnItemClickListener
{
  final UserStoreBooksListActivity activity;

  UserStoreBooksListActivity$BuyItemClickListener(UserStoreBooksListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // position indexes the activity's buyBooks, the list the buy adapter wraps while this listener
    // is attached.
    ListItemShopBooks book = (ListItemShopBooks)this.activity.buyBooks.get(position);
    this.activity.startActivity(new Intent(this.activity, RecommendToBuyBookDetailActivity.class).putExtra("id", book.infoId).putExtra("states", book.states).putExtra("title", book.title).putExtra("typeName", book.typeName).putExtra("views", book.views).putExtra("createDate", book.createDate).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
  }
}
