/*
 * Shows one shop's profile and its two book lists, supply (sell) and purchase (buy), under two
 * tabs that share a single list view. onCreate binds the views, restores userId and starts a
 * request for the shop's data. bindShopInfo fills the header, the follow label and both adapters
 * from a MyShopBooksModel. The tab methods switch the button selection and the visible panel, and
 * they swap the list's adapter and item listener together, so a tapped position indexes the list
 * that is on screen. The chat, dial, location and follow actions use userId or the loaded
 * shopInfo.
 */
package com.example.shoubu.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.easemob.chatuidemo.activity.ChatActivity;
import com.example.shoubu.HeaderView;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.linkman.task.LinkmanAddTask;
import com.example.shoubu.myshop.adapter.ListItemMyShopBooksListAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.myshop.model.MyShopBooksModel;
import com.example.shoubu.recommend.task.UserShopBooksListTask;
import com.example.shoubu.ui.ScrollListView;
import com.example.shoubu.userStore.ShopLocationActivity;
import com.example.shoubu.util.Toaster;
import com.pelvofen.utils.Utils;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class RecommendShopMainBooksListActivity extends BaseLoadingActivity {

    /**
     * The shop owner's id, taken from the "id" extra or from saved state; it is used as the shop
     * id for loading, the chat user, the number to dial and the follow request.
     */
    String userId;
    
    Button buyButton;
    NetworkedCacheableImageView photoView;
    ScrollListView listView;
    View sellView;
    View buyView;
    Button sellButton;
    TextView nameView;
    TextView addressView;
    TextView typeView;
    private ListItemMyShopBooksListAdapter buyAdapter;
    private ListItemMyShopBooksListAdapter sellAdapter;
    MyShopBooksModel shopInfo;
    /**
     * Public because the item listeners index these lists; bindShopInfo replaces both with the
     * model's lists.
     */
    public ArrayList<ListItemShopBooks> sellBooks = new ArrayList<ListItemShopBooks>();
	public ArrayList<ListItemShopBooks> buyBooks = new ArrayList<ListItemShopBooks>();
	/**
	 * Boxed on purpose: null means shop info has not arrived yet, and addLinkman sends nothing in
	 * that state.
	 */
	private Boolean isFollowed;
	HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_shop_main);

        // Views must be bound before loadShopBooks touches sellButton, and userId is restored
        // before the request reads it.
        ViewBinder.bind(this);
        restoreIcicle(savedInstanceState);

        headerView = new HeaderView(this)
        .setTitle(R.string.recommend_to_bookstore_shop_main)
        .setRightText(R.string.order_contact_address);
        loadShopBooks();
    }

    public void showShopLocation() {
    	// A coordinate of exactly 0.0 counts as "no location", and a toast is shown instead of the
    	// map. This reads shopInfo, so nothing happens before bindShopInfo.
    	if(shopInfo == null){
    		return;
    	}
    	if(shopInfo.latitude==0.0 || shopInfo.longitude==0.0){
    		Toaster.showToast(this, R.string.shop_map_empthy);
    		return;
    	}
    	Intent intent = new Intent(this,ShopLocationActivity.class)
    	.putExtra("latitude", shopInfo.latitude)
    	.putExtra("longitude", shopInfo.longitude)
    	.putExtra("name", shopInfo.name);
		startActivity(intent);
    }

    private void restoreIcicle(Bundle savedInstanceState) {
        InstanceStateHelper.inject(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        InstanceStateHelper.saveState(this, outState);
    }

    private void loadShopBooks() {
    	// The sell tab starts out selected, and bindShopInfo reads this selection to decide which
    	// list to show first.
    	sellButton.setSelected(true);
    	ViewUtils.setGone(sellView, false);
    	new UserShopBooksListTask(this, this)
    	.setShopId(userId)
        .start();
    }

    public void showSellTab() {
    	sellButton.setSelected(true);
    	buyButton.setSelected(false);
    	ViewUtils.setGone( sellView, false);
    	ViewUtils.setGone(buyView, true);
    	// Before bindShopInfo both adapters are null, so a tap only switches the button and panel;
    	// the list is filled once the data arrives.
    	if(sellAdapter!=null){
    		bindSellList();
    	}
    }

    public void showBuyTab() {
    	sellButton.setSelected(false);
    	buyButton.setSelected(true);
    	ViewUtils.setGone( sellView, true);
    	ViewUtils.setGone(buyView, false);
    	if(buyAdapter!=null){
    		bindBuyList();
    	}
    }

    public void bindShopInfo(MyShopBooksModel shopInfo){
    	this.shopInfo = shopInfo;
    	// Only the string "1" counts as followed; any other value, including null, shows the
    	// follow label.
    	if("1".equals(shopInfo.friend)){
    		typeView.setText(R.string.recommend_to_bookstore_shop_main_followed);
    		isFollowed = true;
    	}else{
    		isFollowed = false;
    		typeView.setText(R.string.recommend_to_bookstore_shop_main_follow);
    	}
		nameView.setText(shopInfo.name);
		addressView.setText(shopInfo.companyName);
		// Requests an 80 by 80 image and shows the default header icon while it loads.
		PicassoBitmapOptions bitmapOptions = new PicassoBitmapOptions(photoView);
        bitmapOptions
        .targetWidth(80)
        .targetHeight(80)
        .placeholder(R.drawable.user_default_no_header_icon);
        photoView.loadImage(shopInfo.profileUrl, bitmapOptions, null);

    	// The fields now point at the model's lists, so the adapters and item listeners read the
    	// same lists.
    	buyBooks = shopInfo.purchaseList;
    	sellBooks = shopInfo.supplyList;
    	buyAdapter = new ListItemMyShopBooksListAdapter(this, buyBooks);
    	sellAdapter= new ListItemMyShopBooksListAdapter(this, sellBooks);
    	// Example: if the user tapped the buy tab before the data arrived, sellButton is no longer
    	// selected, so the buy list is bound.
    	if(sellButton.isSelected()){
    		bindSellList();
    	}else{
    		bindBuyList();
    	}
    }

    /**
     * Sets a fresh listener with each call, so the adapter and listener always match the same
     * list.
     */
    private void bindSellList(){
    	listView.setAdapter(sellAdapter);
    	listView.setOnItemClickListener(new RecommendShopMainBooksListActivity$SellItemClickListener(this));
    }

    private void bindBuyList(){
    	listView.setAdapter(buyAdapter);
    	listView.setOnItemClickListener(new RecommendShopMainBooksListActivity$BuyItemClickListener(this));
    }

    /**
     * Does nothing until shopInfo is loaded, because the name and photo come from it.
     */
    public void startChat() {
    	if(shopInfo != null){
    		startActivity(new Intent(this,ChatActivity.class)
    		.putExtra("userId", userId)
    		.putExtra("name",shopInfo.name)
    		.putExtra("photo",shopInfo.profileUrl));
    	}
    }

    public void dialUser() {
        // Passes userId itself as the number to dial; this does not wait for shopInfo.
        Utils.dial(this, this.userId);
    }

    public void addLinkman() {
    	// isFollowed is set in bindShopInfo; until then it is null and nothing is sent. Once the
    	// shop is followed, no further add request is sent.
    	if(Boolean.FALSE.equals(isFollowed)){
    		new LinkmanAddTask(this, this)
    		.setId(userId)
            .execute();
    	}
}

	/**
	 * Setting isFollowed to true makes any later addLinkman call send nothing.
	 */
	public void onFollowSuccess(String result) {
		isFollowed = true;
		typeView.setText(R.string.recommend_to_bookstore_shop_main_followed);
	}
}
