/*
 * Opens the buy-side book detail screen for a tapped row of the shop's list. It passes the row's
 * id, states, title, typeName, views and createDate as extras. The row is found by its position in
 * the activity's buyBooks list.
 */
package com.example.shoubu.recommend;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.shoubu.myshop.model.ListItemShopBooks;

class RecommendShopMainBooksListActivity$BuyItemClickListener
  implements AdapterView.OnItemClickListener
{
  RecommendShopMainBooksListActivity$BuyItemClickListener(RecommendShopMainBooksListActivity activity) {
	this.activity = activity;
}
final RecommendShopMainBooksListActivity activity;
@Override
public void onItemClick(AdapterView<?> parent, View view,
		int pos, long id) {
	// pos indexes buyBooks directly, so this only matches while the list shows buyAdapter;
	// bindBuyList installs the two together.
	ListItemShopBooks model = activity.buyBooks.get(pos);
	// With CLEAR_TOP and SINGLE_TOP, a detail screen already on the stack is reused and the
	// screens above it are closed, instead of a new one being stacked.
	activity.startActivity(new Intent(activity,RecommendToBuyBookDetailActivity.class)
    .putExtra("id", model.id).putExtra("states", model.states)
    .putExtra("title", model.title)
    .putExtra("typeName", model.typeName)
    .putExtra("views", model.views)
    .putExtra("createDate", model.createDate)
    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
}
}
