/*
 * Shows recommended books in one grid that switches between a sell list and a buy list. The first
 * start in onActivityCreated, a tab switch or a search each builds a new ListItemRecommendTask and
 * stores it in bookTask, while the tab is kept in listType. onBooksLoaded accepts only the result
 * of the task still held in bookTask and rebuilds the adapter for the tab named by listType. A
 * grid tap opens a detail screen only when the login status is "1", and a header button opens a
 * bottom dialog whose buttons reach onClick.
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
import com.example.shoubu.CustomSearchView;
import com.example.shoubu.CustomSearchView$OnSearchListener;
import com.example.shoubu.HeaderView;
import com.example.shoubu.IBtnCallListener;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.base.BaseLoadingFrament;
import com.example.shoubu.myshop.MyShopToBuyMainActivity;
import com.example.shoubu.myshop.MyShopToSellMainActivity;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.recommend.RecommendToBuyBookDetailActivity;
import com.example.shoubu.recommend.RecommendToSellBookDetailActivity;
import com.example.shoubu.recommend.adapter.GrideItemMyShopBooksListAdapter;
import com.example.shoubu.recommend.task.ListItemRecommendTask;
import com.example.shoubu.ui.ScrollGridView;
import com.example.shoubu.user.LoginActivity;
import com.example.shoubu.userStore.UserLocationBooksListActivity;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

public class RecommendFragment extends BaseLoadingFrament implements View.OnClickListener, CustomSearchView$OnSearchListener, IBtnCallListener {
	/**
	 * The five view fields are assigned by RecommendFragment$$ViewInjector.inject and set back to
	 * null by its reset.
	 */
	Button sellButton;
	Button buyButton;
	ScrollGridView listView;
	View buyView;
	View sellView;
	public ArrayList<ListItemShopBooks> sellBooks = new ArrayList<ListItemShopBooks>();
	public ArrayList<ListItemShopBooks> buyBooks = new ArrayList<ListItemShopBooks>();
	private ListItemRecommendTask  bookTask;
	private GrideItemMyShopBooksListAdapter sellAdapter;
	private GrideItemMyShopBooksListAdapter buyAdapter;
	private Dialog popupDialog;
	/**
	 * Holds 2 for the sell tab and 1 for the buy tab, the same value passed as the first query
	 * argument; onSearch treats any value but 2 as buy.
	 */
	private int listType = 2;//1 buy

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InstanceStateHelper.inject(this,savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveState(this,outState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_recommend, container, false);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewBinder.bind(this, view);
		HeaderView headerView = new HeaderView(getActivity(), view);
		headerView.setLeftSmallVisible(true)
		   .setTitle(R.string.recommend)
		   .setRightText(R.string.add)
		   .setLeftText(R.string.location);
		new CustomSearchView(view).setHint(R.string.hint_books_search_text)
			.setOnSearchListener(this);
		
		// Starts on the sell tab, matching listType 2 and the sell query started in
		// onActivityCreated; sellButton and sellView must already be bound here.
		sellButton.setSelected(true);
		ViewUtils.setGone(sellView, false);

	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		listType = 2;
		// The first load is the sell list ("2") with an empty keyword; the cast to HomeActivity
		// after it throws ClassCastException under any other host activity.
		bookTask = new ListItemRecommendTask(getActivity(), this).setQuery("2","");
		 bookTask.start();
		 ((HomeActivity) getActivity()).setCallListener(this);
	}
	
	 @Override
     public void onResume() {

           super.onResume();
  
     }
	 
		/**
		 * Builds a fresh dialog on every call and overwrites popupDialog rather than reusing the
		 * earlier one.
		 */
		public void showDialog(){
		 buildDialog();
		 popupDialog.show();
	 }
	 
		public void openUserLocationBooks(){
		 startActivity(new Intent(getActivity(),UserLocationBooksListActivity.class));
	 }


	 /**
	  * Sizes the dialog to the full screen width and pins it to the bottom; on a display 1080
	  * pixels wide the content is laid out 1080 wide, with its height wrapped.
	  */
	 public void buildDialog(){
		  popupDialog = new Dialog(getActivity(),R.style.mydialog);
          View layout = LayoutInflater.from(getActivity())
      	        .inflate(R.layout.dialog_recommend_book_type_layout, null);
         
          ((Button)layout.findViewById(R.id.button2)).setText(R.string.add_sell_book);
          ((Button)layout.findViewById(R.id.button2)).setOnClickListener(this);
          ((Button)layout.findViewById(R.id.button1)).setOnClickListener(this);
          ((Button)layout.findViewById(R.id.button1)).setText(R.string.add_buy_book);
          DisplayMetrics dm = new DisplayMetrics();
          getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
          int mScreenWidth = dm.widthPixels;
          popupDialog.setContentView(layout,new ViewGroup.LayoutParams(mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
          popupDialog.setCanceledOnTouchOutside(true);
          Window win = popupDialog.getWindow();
          WindowManager.LayoutParams params = win.getAttributes();
          win.setGravity(Gravity.BOTTOM);
          win.setAttributes(params);
	 }
	 

	/**
	 * Replacing bookTask before start means a still-running earlier load, for either tab, is later
	 * discarded by the check in onBooksLoaded.
	 */
	public void showSellBooks(){
		sellButton.setSelected(true);
		buyButton.setSelected(false);
		ViewUtils.setGone(sellView, false);
		ViewUtils.setGone(buyView, true);
		bookTask = new ListItemRecommendTask(getActivity(), this).setQuery("2","");
		listType = 2;
		 bookTask.start();
	}
	
	/**
	 * Mirrors showSellBooks with query "1" and listType 1; the grid keeps the old adapter until
	 * the new result arrives.
	 */
	public void showBuyBooks(){
		sellButton.setSelected(false);
		buyButton.setSelected(true);
		ViewUtils.setGone(sellView, true);
		ViewUtils.setGone(buyView, false);
		bookTask = new ListItemRecommendTask(getActivity(), this).setQuery("1","");
		listType = 1;
		 bookTask.start();
	}
	
	/**
	 * The result replaces the list chosen by listType, and that adapter is rebuilt. Any other
	 * listType value drops the result, and so does a load that a later tab switch or search replaced.
	 */
	public void onBooksLoaded(ListItemRecommendTask task, ArrayList<ListItemShopBooks> books) {
		 // Example: tapping buy then sell quickly leaves the sell task in bookTask, so when the
		 // buy task reports, task != bookTask and its books are dropped.
		 if(task != bookTask){
			 return;
		 }
		 if(listType==2){//sell
		     this.sellBooks =books;
		     setupSellAdapter();
		 }
		 else if(listType==1){//1 buy
			 this.buyBooks =books;
			 setupBuyAdapter();
		 }
		 
	}
	
	/**
	 * Each load sets a new adapter and item listener; the listener reads sellBooks at tap time,
	 * and position indexes it because the adapter was built on that same list.
	 */
	private void setupSellAdapter() {
		sellAdapter = new GrideItemMyShopBooksListAdapter(getActivity(), sellBooks);
		listView.setAdapter(sellAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
				String loginStatus = AppConfig.getInstance(getActivity()).getDecryptedProperty("login_status");
				  // "1".equals also copes with a null status, which like any other value sends the
				  // user to LoginActivity with from 0.
				  if("1".equals(loginStatus)){
				   ListItemShopBooks  book = sellBooks.get(position);
				   startActivity(new Intent(getActivity(),RecommendToSellBookDetailActivity.class)
				   .putExtra("id",book.id)
				   .putExtra("states",book.states)
				   .putExtra("title",book.title)
				   .putExtra("typeName",book.typeName)
				   .putExtra("views",book.views)
				   .putExtra("createDate",book.createDate));
				  	}else{
						startActivity(new Intent(getActivity(),LoginActivity.class)
						.putExtra("from", 0));
					}

			}
		});
	}
	
	/**
	 * Same flow as setupSellAdapter over buyBooks, opening the buy detail screen with the same six
	 * extras.
	 */
	private void setupBuyAdapter() {
		buyAdapter = new GrideItemMyShopBooksListAdapter(getActivity(), buyBooks);
		listView.setAdapter(buyAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
				String loginStatus = AppConfig.getInstance(getActivity()).getDecryptedProperty("login_status");
				  if("1".equals(loginStatus)){
					   ListItemShopBooks  book = buyBooks.get(position);
					   startActivity(new Intent(getActivity(),RecommendToBuyBookDetailActivity.class)
					   .putExtra("id",book.id)
					   .putExtra("states",book.states)
					   .putExtra("title",book.title)
					   .putExtra("typeName",book.typeName)
					   .putExtra("views",book.views)
					   .putExtra("createDate",book.createDate));
					   	}else{
					   		startActivity(new Intent(getActivity(),LoginActivity.class)
							.putExtra("from", 0));
					   	}
			}
		});
	}
	
	@Override
	public void onCallResult(String num,Boolean res){
	}
	
	@Override
	public void onCallCancelled(){}

	@Override
	public void onSearch(String keywords) {
		// Searches within the current tab and leaves listType unchanged, so the result replaces
		// that tab's list; the keyboard is hidden after the task starts.
		if(listType==2){//sell
		     bookTask = new ListItemRecommendTask(getActivity(), this).setQuery("2",keywords);
		     bookTask.start();
		 }
		 else{//1 buy
			 bookTask = new ListItemRecommendTask(getActivity(), this).setQuery("1",keywords);
			 bookTask.start();
		 }
		 ViewUtils.hideSoftInput(getActivity());
	}

	@Override
	public boolean canSearch(String keywords) {
		return true;
	}

	@Override
	public void onClick(View v) {
		// These ids are the two dialog buttons wired in buildDialog; popupDialog is null until
		// buildDialog first runs, hence the checks, and other ids are ignored.
		switch(v.getId()){
		case R.id.button1://buy book
			startActivity(new Intent(getActivity(),MyShopToBuyMainActivity.class));
			if(popupDialog!=null)popupDialog.dismiss();
			break;
		case R.id.button2://sell book
			startActivity(new Intent(getActivity(),MyShopToSellMainActivity.class));
			if(popupDialog!=null)popupDialog.dismiss();
			break;
		}
		
	}
}
