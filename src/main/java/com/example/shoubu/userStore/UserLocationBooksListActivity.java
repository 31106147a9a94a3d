/*
 * Shows books near the user's position in one grid with sell and buy tabs. onCreate binds views,
 * restores a saved position, selects the sell tab and starts location behind a progress dialog;
 * the first fix dismisses the dialog and starts a nearby-books task. onBooksLoaded builds adapters
 * for both lists, and the selected tab decides which adapter and item-click listener the grid
 * gets, with showSell and showBuy swapping them.
 */
package com.example.shoubu.userStore;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.model.MyShopBooksModel;
import com.example.shoubu.recommend.adapter.GrideItemMyShopBooksListAdapter;
import com.example.shoubu.ui.ScrollGridView;
import com.example.shoubu.userStore.task.UserLocationBooksListTask;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

public class UserLocationBooksListActivity extends BaseLoadingActivity {

	Button sellButton;

	View sellView;

	Button buyButton;

	View buyView;

	ScrollGridView bookList;

	/**
	 * onBooksLoaded replaces these lists wholesale, and the item-click listeners read the fields
	 * at the moment of the click.
	 */
	public ArrayList sellBooks = new ArrayList();

	public ArrayList buyBooks = new ArrayList();

	double latitude;

	double longitude;

	/**
	 * The location listener clears this flag on the first fix, so later fixes only update latitude
	 * and longitude.
	 */
	boolean firstLocate = true;
	private LocationClient locationClient;
	ProgressDialog progressDialog;
	private GrideItemMyShopBooksListAdapter sellAdapter;
	private GrideItemMyShopBooksListAdapter buyAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location_book_list_activity);
		ViewBinder.bind(this);
		restoreState(savedInstanceState);
		new HeaderView(this).setTitle(R.string.nearby_title).setRightText(R.string.nearby_reload);
		initTabs();
		startLocation();
	}

	/**
	 * Repeats the nearby search at the last known position. Before any fix, latitude and longitude
	 * still hold their restored values or 0.0.
	 */
	public void reload() {
		new UserLocationBooksListTask(this, this).setNearbyParams(longitude,
				latitude, 100000).execute();
	}

	/**
	 * The listener is built with the instance fields, before onCreate runs, so startLocation can
	 * register it.
	 */
	private BDLocationListener locationListener = new UserLocationBooksListActivity$LocationListener(this);

	private void startLocation() {

		progressDialog = new ProgressDialog(this);
		// Outside touches cannot cancel the dialog, but the back key still triggers the cancel
		// listener, which finishes the activity.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("正在确定你的位置...");
		progressDialog.setOnCancelListener(new UserLocationBooksListActivity$CancelListener(this));
		progressDialog.show();

		locationClient = new LocationClient(getApplicationContext());
		locationClient.setAK("YOUR_BAIDU_AK");
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setAddrType("all");
		option.setCoorType("bd09ll");
		// A 5000 ms scan span asks for repeated fixes. Each fix updates latitude and longitude,
		// but only the first one loads books.
		option.setScanSpan(5000);
		option.disableCache(true);
		option.setPoiNumber(5);
		option.setPoiDistance(1000);
		option.setPoiExtraInfo(false);

		locationClient.setLocOption(option);
		locationClient.registerLocationListener(locationListener);
		locationClient.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The periodic fixes end with the screen.
		locationClient.stop();
	}

	private void restoreState(Bundle savedInstanceState) {
		InstanceStateHelper.inject(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveState(this, outState);
	}

	/**
	 * Only the sell side is set up here; the buy button and buy view keep their layout state until
	 * a tab is switched.
	 */
	private void initTabs() {
		sellButton.setSelected(true);
		ViewUtils.setGone(sellView, false);
	}

	public void showSell() {
		sellButton.setSelected(true);
		buyButton.setSelected(false);
		ViewUtils.setGone(sellView, false);
		ViewUtils.setGone(buyView, true);

		// Before the first load the adapter is null, so the tab switches without touching the
		// grid.
		if (sellAdapter != null) {
			bindSellList();
		}
	}

	public void showBuy() {
		sellButton.setSelected(false);
		buyButton.setSelected(true);

		ViewUtils.setGone(sellView, true);
		ViewUtils.setGone(buyView, false);

		if (buyAdapter != null) {
			bindBuyList();
		}
	}

	public void onBooksLoaded(MyShopBooksModel booksModel) {
		buyBooks = booksModel.purchaseList;
		sellBooks = booksModel.supplyList;

		buyAdapter = new GrideItemMyShopBooksListAdapter(this, buyBooks);
		sellAdapter = new GrideItemMyShopBooksListAdapter(this, sellBooks);

		// The tab selected when the data arrives chooses which list is shown; the other adapter
		// waits for a tab switch.
		if (sellButton.isSelected()) {
			bindSellList();
		} else {
			bindBuyList();
		}
	}

	private void bindSellList() {
		bookList.setAdapter(sellAdapter);

		bookList.setOnItemClickListener(new UserLocationBooksListActivity$SellItemClickListener(this));
	}

	private void bindBuyList() {
		bookList.setAdapter(buyAdapter);

		bookList.setOnItemClickListener(new UserLocationBooksListActivity$BuyItemClickListener(this));
	}

}
