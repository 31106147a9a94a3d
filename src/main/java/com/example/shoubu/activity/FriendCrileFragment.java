/*
 * Shows two tabs, sell (tabType 2) and buy (tabType 1), whose books share one grid and are loaded
 * by a ListItemFriendCricleTask. Activity setup, tab switches and searches each replace bookTask
 * with a new task for the current type and start it, and onBooksLoaded accepts only the latest
 * task's result. Grid taps and book events from the bus while resumed open the detail screen for
 * the current tab; the bus path first requires a login. A bottom menu dialog opens the user's own
 * sell or buy shop.
 */
package com.example.shoubu.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;

import com.example.shoubu.AppConfig;
import com.example.shoubu.BusProvider;
import com.example.shoubu.CustomSearchView;
import com.example.shoubu.CustomSearchView$OnSearchListener;
import com.example.shoubu.HeaderView;
import com.example.shoubu.IBtnCallListener;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.base.BaseLoadingFrament;
import com.example.shoubu.friendCricle.adapter.GrideItemFriendCricleShopBooksListAdapter;
import com.example.shoubu.friendCricle.model.ListItemfriendCricleBooks;
import com.example.shoubu.friendCricle.task.ListItemFriendCricleTask;
import com.example.shoubu.myshop.MyShopToBuyMainActivity;
import com.example.shoubu.myshop.MyShopToSellMainActivity;
import com.example.shoubu.recommend.RecommendToBuyBookDetailActivity;
import com.example.shoubu.recommend.RecommendToSellBookDetailActivity;
import com.example.shoubu.ui.ScrollGridView;
import com.example.shoubu.user.LoginActivity;
import com.squareup.otto.Subscribe;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

public class FriendCrileFragment extends BaseLoadingFrament implements
		View.OnClickListener, CustomSearchView$OnSearchListener, IBtnCallListener {
	/**
	 * Filled by FriendCrileFragment$$ViewInjector.inject and nulled by its reset; they are
	 * package-private so that class can assign them.
	 */
	Button sellButton;
	Button buyButton;
	View buyView;
	View sellView;
	ScrollGridView list;
	
	private GrideItemFriendCricleShopBooksListAdapter buyAdapter;
	private GrideItemFriendCricleShopBooksListAdapter sellAdapter;

	/**
	 * The most recently started load; onBooksLoaded compares against it to drop results from loads
	 * that were replaced.
	 */
	private ListItemFriendCricleTask bookTask;
	private Dialog menuDialog;
	/**
	 * Raw lists holding ListItemfriendCricleBooks. onBooksLoaded replaces them wholesale, and the
	 * grid click listeners read them by tap position.
	 */
	public ArrayList sellBooks = new ArrayList();
	public ArrayList buyBooks = new ArrayList();
	/**
	 * 2 pairs the sell tab with query type "2", and 1 pairs the buy tab with "1". Any other value
	 * makes onBooksLoaded and FriendCicleEvent do nothing.
	 */
	private int tabType = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InstanceStateHelper.inject(this, savedInstanceState);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveState(this, outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Each time the activity is created, the fragment falls back to the sell tab, matching the
		// sell button that onViewCreated selects, and loads with an empty query.
		tabType = 2;
		bookTask = new ListItemFriendCricleTask(
				getActivity(), this).setQuery("2", "");
		bookTask.load();
		((HomeActivity) getActivity()).setCallListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_friend_circle_para_view, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewBinder.bind(this, view);
		new HeaderView(getActivity(), view).setLeftSmallVisible(true)
				.setTitle(R.string.friend_circle)
				.setRightText(R.string.menu);
		new CustomSearchView(view).setHint(R.string.search_friends)
				.setOnSearchListener(this);

		// The fragment starts on the sell tab; buyView's visibility is left as the layout sets it.
		sellButton.setSelected(true);
		ViewUtils.setGone(sellView, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Bus events reach FriendCicleEvent only between onResume and onPause.
		BusProvider.register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		BusProvider.unregister(this);
	}
	
	/**
	 * Each call builds a new dialog and stores it in menuDialog instead of reusing the previous
	 * one.
	 */
	public void showMenu() {
		createMenu();
		menuDialog.show();
	}
	
	public void createMenu() {
		// 创建Dialog
		menuDialog = new Dialog(getActivity(), R.style.dialog_toolbar);
		View menuView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_right_menu_dialog, null);
		Button button = (Button) menuView.findViewById(R.id.btn_call_boss);
		button.setText(R.string.menu_my_shop_sell);
		button.setOnClickListener(this);

		final Button bt2 = (Button) menuView.findViewById(R.id.btn_call_friend);
		bt2.setOnClickListener(this);
		bt2.setText(R.string.menu_my_shop_buy);
		// 获取屏幕宽度
		DisplayMetrics metric = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(metric);
		// The content width is the full screen width, so the menu spans the bottom edge.
		int width = metric.widthPixels;
		menuDialog.setContentView(menuView, new ViewGroup.LayoutParams(width,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// 设置空白区域的触发事件
		menuDialog.setCanceledOnTouchOutside(true);
		// 设置Menu位置
		Window mWindow = menuDialog.getWindow();
		WindowManager.LayoutParams lp = mWindow.getAttributes();
		mWindow.setGravity(Gravity.BOTTOM);
		mWindow.setAttributes(lp);

	}
	
	/**
	 * Selection and visibility flip to sell first. Replacing bookTask means any buy load still
	 * running is ignored when it returns. tabType is set before load() so the result is filed
	 * under sell.
	 */
	public void showSellTab() {
		sellButton.setSelected(true);
		buyButton.setSelected(false);
		ViewUtils.setGone(sellView, false);
		ViewUtils.setGone(buyView, true);
		bookTask = new ListItemFriendCricleTask(
				getActivity(), this).setQuery("2", "");
		tabType = 2;
		bookTask.load();
	}
	
	/**
	 * Mirror of showSellTab for the buy tab with query type "1".
	 */
	public void showBuyTab() {
		sellButton.setSelected(false);
		buyButton.setSelected(true);
		ViewUtils.setGone(sellView, true);
		ViewUtils.setGone(buyView, false);
		bookTask = new ListItemFriendCricleTask(
				getActivity(), this).setQuery("1", "");
		tabType = 1;
		bookTask.load();
	}
	
    /**
     * Results go to whichever tab is selected when they arrive; those of a load that a later tab
     * switch or search replaced are dropped. The list books is kept as given, not copied.
     */
    public void onBooksLoaded(ListItemFriendCricleTask task, ArrayList books) {
    	// For example, if the user switches to buy while a sell load runs, bookTask becomes the
    	// buy task, so the late sell result returns here unused.
    	if (task != bookTask) {
    		return;
    	}
    	if (tabType == 2) {
    		this.sellBooks = books;
    		setupSellAdapter();
    	} else if (tabType == 1) {
    		this.buyBooks = books;
    		setupBuyAdapter();
    	}
	}
    
    /**
     * A new adapter and item listener are created for every load. The listener reads sellBooks at
     * tap time, and that is the same list the adapter was given.
     */
    private void setupSellAdapter() {
        sellAdapter = new GrideItemFriendCricleShopBooksListAdapter(getActivity(),
                sellBooks);
        list.setAdapter(sellAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
            	ListItemfriendCricleBooks books = (ListItemfriendCricleBooks) sellBooks
                        .get(position);
                startActivity(new Intent(getActivity(), RecommendToSellBookDetailActivity.class)
                        .putExtra("id", books.mid)
                        .putExtra("states", books.states)
                        .putExtra("title", books.title)
                        .putExtra("typeName", books.typeName)
                        .putExtra("views", books.views)
                        .putExtra("createDate", books.createDate));
            }
        });
    }
    
    /**
     * Otto calls this for each posted ListItemfriendCricleBooks while registered. The detail
     * screen opened depends on tabType. A login_status other than "1", including null, sends the
     * user to LoginActivity instead.
     */
    @Subscribe
	public void FriendCicleEvent(ListItemfriendCricleBooks books) {
    	String loginStatus = AppConfig.getInstance(getActivity()).getDecryptedProperty(
				"login_status");
    	if (tabType == 2) {
    		if ("1".equals(loginStatus)) {
    			 startActivity(new Intent(getActivity(), RecommendToSellBookDetailActivity.class)
                 .putExtra("id", books.mid)
                 .putExtra("states", books.states)
                 .putExtra("title", books.title)
                 .putExtra("typeName", books.typeName)
                 .putExtra("views", books.views)
                 .putExtra("createDate", books.createDate));
			} else {
    			startActivity(new Intent(getActivity(), LoginActivity.class)
				.putExtra("from", 0));
			}
    	} else if (tabType == 1) {
    		if ("1".equals(loginStatus)) {
   			 	startActivity(new Intent(getActivity(), RecommendToBuyBookDetailActivity.class)
                .putExtra("id", books.mid)
                .putExtra("states", books.states)
                .putExtra("title", books.title)
                .putExtra("typeName", books.typeName)
                .putExtra("views", books.views)
                .putExtra("createDate", books.createDate));
			} else {
    			startActivity(new Intent(getActivity(), LoginActivity.class)
    			.putExtra("from", 0));
			}
    	}
    }
    
    /**
     * Mirror of setupSellAdapter, using buyBooks and the buy detail screen.
     */
    private void setupBuyAdapter() {
        buyAdapter = new GrideItemFriendCricleShopBooksListAdapter(getActivity(),
                buyBooks);
        list.setAdapter(buyAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
            	ListItemfriendCricleBooks books = (ListItemfriendCricleBooks) buyBooks
                        .get(position);
                startActivity(new Intent(getActivity(), RecommendToBuyBookDetailActivity.class)
                        .putExtra("id", books.mid)
                        .putExtra("states", books.states)
                        .putExtra("title", books.title)
                        .putExtra("typeName", books.typeName)
                        .putExtra("views", books.views)
                        .putExtra("createDate", books.createDate));
            }
        });
    }

	/**
	 * Required by IBtnCallListener; call results and cancellations are ignored here.
	 */
	@Override
	public void onCallResult(String mobile, Boolean status) {
	}

	@Override
	public void onCallCancelled() {
	}

	@Override
	public void onSearch(String query) {
		// Any tabType other than 2 searches the buy type, whereas onBooksLoaded ignores values
		// other than 1 and 2.
		if (tabType == 2) {
			bookTask = new ListItemFriendCricleTask(
					getActivity(), this).setQuery("2", query);
			bookTask.load();
		} else {
			bookTask = new ListItemFriendCricleTask(
					getActivity(), this).setQuery("1", query);
			bookTask.load();
		}
		// The keyboard is hidden after the load starts, whichever tab is searched.
		ViewUtils.hideSoftInput(getActivity());
	}

	@Override
	public boolean canSearch(String key) {
		// Every key is accepted, so each submitted query starts a load.
		return true;
	}

	@Override
	public void onClick(View v) {
		// Each menu button opens its shop screen and then dismisses the menu; other ids do
		// nothing.
		switch (v.getId()) {
		case R.id.btn_call_boss:
			startActivity(new Intent(getActivity(), MyShopToSellMainActivity.class));
			if (menuDialog != null) {
				menuDialog.dismiss();
			}
			break;
		case R.id.btn_call_friend:
			startActivity(new Intent(getActivity(), MyShopToBuyMainActivity.class));
			if (menuDialog != null) {
				menuDialog.dismiss();
			}
			break;
		}
	}
}
