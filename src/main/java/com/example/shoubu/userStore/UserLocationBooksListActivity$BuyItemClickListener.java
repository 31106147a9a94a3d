/*
 * Opens the buy detail screen for a tapped item of the nearby buy list when the user is logged in,
 * and the login screen otherwise.
 */
package com.example.shoubu.userStore;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.shoubu.AppConfig;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.recommend.RecommendToBuyBookDetailActivity;
import com.example.shoubu.user.LoginActivity;

class UserLocationBooksListActivity$BuyItemClickListener
  implements AdapterView.OnItemClickListener
{
  final UserLocationBooksListActivity activity;

  UserLocationBooksListActivity$BuyItemClickListener(UserLocationBooksListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The user counts as logged in only when the decrypted login_status property equals "1"; null
    // or any other value leads to login.
    if ("1".equals(AppConfig.getInstance(this.activity).getDecryptedProperty("login_status")))
    {
      ListItemShopBooks book = (ListItemShopBooks)this.activity.buyBooks.get(position);
      // With CLEAR_TOP and SINGLE_TOP, an existing detail screen in the task is brought forward
      // with the new extras rather than stacked again.
      this.activity.startActivity(new Intent(this.activity, RecommendToBuyBookDetailActivity.class).putExtra("id", book.id).putExtra("states", book.states).putExtra("title", book.title).putExtra("typeName", book.typeName).putExtra("views", book.views).putExtra("createDate", book.createDate).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
      return;
    }
    this.activity.startActivity(new Intent(this.activity, LoginActivity.class).putExtra("from", 0));
  }
}
