/*
 * Records which buy-list row was long-pressed and shows the shared delete confirmation dialog.
 * Returning true consumes the press, so no item click follows.
 */
package com.example.shoubu.userStore;

import android.view.View;
import android.widget.AdapterView;

class UserStoreBooksListActivity$BuyItemLongClickListener
  implements AdapterView.OnItemLongClickListener
{
  final UserStoreBooksListActivity activity;

  UserStoreBooksListActivity$BuyItemLongClickListener(UserStoreBooksListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.activity.buyPosition = position;
    this.activity.dialog.show();
    return true;
  }
}
