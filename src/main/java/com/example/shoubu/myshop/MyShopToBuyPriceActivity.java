/*
 * Shows the price list for one book. onCreate binds the list view, handles saved state, sets the
 * header title and starts MyShopBooksToBuyPriceListTask with bookId. showPriceList puts the
 * received entries on screen through the list adapter.
 */
package com.example.shoubu.myshop;

import android.os.Bundle;
import android.widget.ListView;

import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.ListItemMyShopBooksPriceListAdapter;
import com.example.shoubu.myshop.task.MyShopBooksToBuyPriceListTask;

import java.util.ArrayList;

public class MyShopToBuyPriceActivity extends BaseLoadingActivity {
	ListView listView;
	String bookId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myshop_books_price_list);
		ViewBinder.bind(this);
		// State handling has to come before requestPriceList, which reads bookId.
		injectState(savedInstanceState);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.price_list);
		requestPriceList();
	}

	private void requestPriceList() {
		MyShopBooksToBuyPriceListTask myShopBooksToBuyPriceListTask = new MyShopBooksToBuyPriceListTask(
				this, this);
		myShopBooksToBuyPriceListTask.setId(bookId).execute();
	}

	private void injectState(Bundle savedInstanceState) {
		InstanceStateHelper.inject(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveState(this, outState);
	}

	/**
	 * Each call builds a new adapter, so a later list replaces the earlier one rather than being
	 * merged with it.
	 */
	public void showPriceList(ArrayList shopBooks) {
		listView.setAdapter(new ListItemMyShopBooksPriceListAdapter(
				this, shopBooks));
	}
}
