/*
 * Shows one listing for sale. onCreate binds views, restores saved fields, fills the header rows
 * from the String fields and starts a task keyed by bookId. showDetail later fills contact, phone,
 * description, price and an image pager from the returned model, with one page per image URL and a
 * matching row of dot indicators that onPageSelected recolors. The phone, message, shop and chat
 * actions read the stored model and do nothing until showDetail has set it, while sharing and
 * adding to favorites need only bookId and title.
 */
package com.example.shoubu.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chatuidemo.activity.ChatActivity;
import com.example.shoubu.HeaderView;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.DetailPagerAdapter;
import com.example.shoubu.myshop.model.ShopBooksDetailModel;
import com.example.shoubu.myshop.service.UserShareService;
import com.example.shoubu.myshop.task.GetMyShopToSellDetailTask;
import com.example.shoubu.recommend.task.UserToStoreTask;
import com.example.shoubu.util.Toaster;
import com.example.shoubu.util.Utils;
import com.pelvofen.widget.CatchViewPager;
import com.pelvofen.widget.CatchViewPager$OnPageChange;

import java.util.ArrayList;

public class RecommendToSellBookDetailActivity extends BaseLoadingActivity implements CatchViewPager$OnPageChange
{
    // widgets
    TextView price;
    TextView phone;
    TextView contact;
    TextView date;
    LinearLayout viewGroup;
    TextView type;
    TextView name;
    TextView states;
    CatchViewPager pager;
    TextView information;
    TextView viewCount;

    /**
     * These must hold values before loadBookDetail runs in onCreate, since it puts them on screen
     * at once.
     */
    String createDate;
    String bookId;
    String status;
    String views ;
    String title;
    String typeName;

    /**
     * Stays null until showDetail runs; the phone, message, shop and chat actions check it for
     * that reason.
     */
    ShopBooksDetailModel bookDetail;

    /**
     * Holds one ImageView per pager page, with index equal to page position; setupPager builds it
     * and onPageSelected reads it.
     */
    private ArrayList dots; //分页点

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_to_sell_book_detail);
        // Binding comes first, because loadBookDetail below writes into the bound views.
        ViewBinder.bind(this);
        // Restoring before loading lets a recreated activity show the saved values, not only the
        // ones it started with.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(R.string.recommend_to_sell_book_detail)
                .setRightText(R.string.share_operation)
                ;
        loadBookDetail();
    }

    // shares a link to this listing through the system chooser
    public void share() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "<a href='http://203.0.113.10" +
                "/ShareForWeChat/Share?id=" + bookId + "&query_type=2'>找布卖布，快人一步：" + title +
                "(分享自布圈)</a>");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 1001 is the one onActivityResult checks for.
        startActivityForResult(Intent.createChooser(shareIntent, getTitle()), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts, so returning from the chooser after cancelling also starts the
        // share service.
        if (requestCode == 1001){
            UserShareService.startUserShare(this);
        }
    }

    private void loadBookDetail() {
        name.setText(title);
        date.setText(getString(R.string.date_param, createDate));
        viewCount.setText(getString(R.string.view_param, views));
        type.setText(getString(R.string.type_param, typeName));
        states.setText(getString(R.string.states_param, status));

        // The id sent to the task is the bookId taken from extras or restored state.
        new GetMyShopToSellDetailTask(this, this).setId(bookId).execute();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.inject(this, savedInstanceState);
    }

    public void onFavoriteAdded(String result) {
        Toaster.showToast(this, R.string.favorite_added);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveState(this, outState);
    }

    private void adjustPagerHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // keep the 540*522 aspect ratio
        int pagerHeight = displayMetrics.widthPixels*522/540;
        // Changes the height on the pager's existing layout params object.
        pager.getLayoutParams().height = pagerHeight;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pager changes are paused here and resumed in onResume, so they match the activity
        // lifecycle.
        pager.pauseChange();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pager.resumeChange();
    }

    public void showDetail(ShopBooksDetailModel model) {
        this.bookDetail = model;
        contact.setText(getString(R.string.contact_param, model.contact));
        phone.setText(getString(R.string.phone_param, model.phone));
        information.setText(model.description);
        price.setText(getString(R.string.price_param, model.price));
        adjustPagerHeight();
        setupPager(model);
    }

    private void setupPager(ShopBooksDetailModel model) {
        adjustPagerHeight();
        // An empty URL list gets one "-1" entry, so the adapter and the dot row each still get one
        // item. This changes model.urls itself.
        if (model.urls.size() == 0) model.urls.add("-1");
        DetailPagerAdapter adapter = new DetailPagerAdapter(this, model.urls);
        pager.setChange(true);
        pager.setAdapter(adapter);
        pager.setOnPageChange(this);

        //add dot
        dots = new ArrayList();
        // Sizes are in pixels: each dot is 10x10 with 5 px on its left and right.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
        params.setMargins(5, 0, 5, 0);
        for (int i = 0; i < model.urls.size(); i++) {
            ImageView dot = new ImageView(this);
            dot.setLayoutParams(params);
            // Page 0 is shown first, so its dot starts white and the rest start red.
            if (i == 0) {
                dot.setImageResource(R.drawable.dot_white);
            } else {
                dot.setImageResource(R.drawable.dot_red);
            }
            viewGroup.addView(dot);
            dots.add(dot);
        }
    }

    @Override
    public void onPageSelected(int pos) {
        // Exactly one dot ends up white. For example, with pos 2 of 4 pages, dots 0, 1 and 3 turn
        // red and dot 2 turns white.
        int size = dots.size();
        for (int i = 0; i < size; i++) {
            ImageView dot = (ImageView) dots.get(i);
            if (pos == i) {
                dot.setImageResource(R.drawable.dot_white);
            } else {
                dot.setImageResource(R.drawable.dot_red);
            }
        }
    }

    public void dialPhone() {
        // Only dials when a model is loaded and its phone is not blank after trimming.
        if (bookDetail != null && bookDetail.phone != null && bookDetail.phone.trim().length() > 0) {
            Utils.dialPhone(this, bookDetail.phone);
        }
    }

    public void sendMessage(){
        if (bookDetail != null) {
            // The message text includes the listing title from the extras.
            Utils.sendSms(this, bookDetail.phone, "我对你在布圈发布的标题为‘" + title + "’信息感兴趣。");
        }
    }

    public void openShop() {
        if (bookDetail != null) {
            // The seller's phone is passed under the key "id".
            startActivity(new Intent(this, RecommendShopMainBooksListActivity.class)
                    .putExtra("id", bookDetail.phone));
        }
    }

    public void addToStore() {
        // Has no bookDetail check, since it needs only bookId, so it can run before the detail has
        // loaded.
        new UserToStoreTask(this, this)
                .setFavoriteParams(bookId, "2")
                .start();
    }

    public void openChat() {
        if (bookDetail != null) {
            // Chat extras come from the loaded model: the phone as userId, plus the contact name
            // and profile URL.
            startActivity(new Intent(this, ChatActivity.class)
                    .putExtra("userId", bookDetail.phone)
                    .putExtra("name", bookDetail.contact)
                    .putExtra("photo", bookDetail.profileUrl)
            );
        }
    }
}
