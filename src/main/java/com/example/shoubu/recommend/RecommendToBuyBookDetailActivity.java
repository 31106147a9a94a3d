/*
 * Shows one to-buy listing. onCreate binds the views, restores saved fields and builds the header.
 * It then shows the title, date, view count, type and status already held in fields before
 * starting a task that fetches the full record by id. showBook fills the description, price,
 * contact and phone and builds the image pager with one indicator dot per image. The stored detail
 * model gates the SMS, call, shop and chat actions, which do nothing until it is set; sharing,
 * favoriting and price offers use only the id. The pager's change is paused in onPause and resumed
 * in onResume.
 */
package com.example.shoubu.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chatuidemo.activity.ChatActivity;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.DetailPagerAdapter;
import com.example.shoubu.myshop.model.ShopBooksDetailModel;
import com.example.shoubu.myshop.service.UserShareService;
import com.example.shoubu.myshop.task.GetMyShopToBuyDetailTask;
import com.example.shoubu.recommend.task.UserToPriceTask;
import com.example.shoubu.recommend.task.UserToStoreTask;
import com.example.shoubu.util.Toaster;
import com.example.shoubu.util.Utils;
import com.pelvofen.widget.CatchViewPager;
import com.pelvofen.widget.CatchViewPager$OnPageChange;
import com.pelvofen.widget.PriceDialog;
import com.pelvofen.widget.PriceDialog$OnDialogDeleteListener;

import java.util.ArrayList;

public class RecommendToBuyBookDetailActivity extends BaseLoadingActivity
        implements CatchViewPager$OnPageChange, PriceDialog$OnDialogDeleteListener {
    TextView name;
    TextView date;
    TextView type;
    TextView view;
    TextView states;
    TextView information;
    TextView pay;
    CatchViewPager pager;
    LinearLayout viewGroup;
    TextView contact;
    TextView phone;

    String id;
    String title;
    String createDate;
    String views;
    String status;
    String typeName;

    private PriceDialog priceDialog;
    private ArrayList<ImageView> pageDots;
    ShopBooksDetailModel bookDetail;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.recommend_to_buy_book_detail);
        ViewBinder.bind(this);
        // Runs before loadBookDetail so the text views and the fetch use the restored field
        // values.
        restoreState(state);

        new HeaderView(this)
                .setTitle(R.string.recommend_to_buy_book_detail)
                .setRightText(R.string.share_to_friends);

        loadBookDetail();
    }

    private void loadBookDetail() {
        name.setText(title);
        date.setText(getString(R.string.buy_date_format, createDate));
        view.setText(getString(R.string.buy_view_format, views));
        type.setText(getString(R.string.buy_type_format, typeName));
        states.setText(getString(R.string.buy_states_format, status));
        // The fetch is keyed only by id, so id must already be set when this runs.
        new GetMyShopToBuyDetailTask(this, this)
                .setId(id)
                .execute();
    }

    private void restoreState(Bundle state) {
        InstanceStateHelper.inject(this, state);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveState(this, outState);
    }

    private void adjustPagerHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Keep the pager at a 540:522 width-to-height ratio
        int height = metrics.widthPixels * 522 / 540;
        pager.getLayoutParams().height = height;
    }

    @Override
    protected void onPause() {
        super.onPause();
        pager.pauseChange();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pager.resumeChange();
    }

    public void showBook(ShopBooksDetailModel detail) {
        information.setText(detail.description);
        pay.setText(getString(R.string.buy_pay_format, detail.payMoney));
        contact.setText(getString(R.string.buy_contact_format, detail.contact));
        phone.setText(getString(R.string.buy_phone_format, detail.phone));

        adjustPagerHeight();
        setupPager(detail);
    }

    private void setupPager(ShopBooksDetailModel detail) {
        // Storing the model here is what lets sendSms, callPhone, openShopBooks and openChat act.
        this.bookDetail = detail;
        adjustPagerHeight();
        // An empty image list gets one placeholder entry added to the model's own list, so the
        // pager always has a page and one dot is drawn.
        if (detail.urls.size() == 0) {
            detail.urls.add("-1");
        }
        DetailPagerAdapter adapter = new DetailPagerAdapter(this, detail.urls);
        pager.setChange(true);
        pager.setAdapter(adapter);
        pager.setOnPageChange(this);
        pageDots = new ArrayList<>();
        // The same 10x10-pixel params with 5-pixel side margins are shared by every dot.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
        params.setMargins(5, 0, 5, 0);

        for (int i = 0; i < detail.urls.size(); i++) {
            ImageView dot = new ImageView(this);
            dot.setLayoutParams(params);
            // Only the first dot starts focused; onPageSelected moves the focus afterwards.
            if (i == 0) {
                dot.setImageResource(R.drawable.dot_focused);
            } else {
                dot.setImageResource(R.drawable.dot_normal);
            }
            viewGroup.addView(dot);
            pageDots.add(dot);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Relies on setupPager having filled pageDots; a position outside the list leaves every
        // dot unfocused.
        int size = pageDots.size();
        for (int i = 0; i < size; i++) {
            ImageView dot = pageDots.get(i);
            if (position == i) {
                dot.setImageResource(R.drawable.dot_focused);
            } else {
                dot.setImageResource(R.drawable.dot_normal);
            }
        }
    }

    public void sendSms() {
        if (bookDetail != null) {
            // Combines the phone from the fetched model with the title from the fields.
            Utils.sendSms(this, bookDetail.phone, "我对你在布圈发布的标题为‘" + title + "’信息感兴趣。");
        }
    }

    public void share() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "<a href='http://203.0.113.10/ShareForWeChat/Share?id=" + id + "&query_type=1" + "'>找布卖布，快人一步：" +title + "(分享自布圈)</a>");

        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 1001 is the value onActivityResult checks to start the share service.
        startActivityForResult(Intent.createChooser(shareIntent, getTitle()), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The service starts for this request code whatever resultCode the chooser returns.
        if (requestCode == 1001) {
            UserShareService.startUserShare(this);
        }
    }

    public void callPhone() {
        if (bookDetail != null) {
            Utils.dialPhone(this, bookDetail.phone);
        }
    }

    public void onPay() {
        showPriceDialog();
    }

    public void openShopBooks() {
        if (bookDetail != null) {
            // The listing's phone from the model is passed as the id extra for the shop list
            // screen.
            startActivity(new Intent(this, RecommendShopMainBooksListActivity.class)
                    .putExtra("id", bookDetail.phone));
        }
    }

    public void sendToStore() {
        // Uses only the id field, so it works even before the detail has loaded.
        new UserToStoreTask(this, this)
                .setFavoriteParams(id, "1")
                .start();
    }

    public void openChat() {
        if (bookDetail != null) {
            startActivity(new Intent(this, ChatActivity.class)
                    .putExtra("userId", bookDetail.phone)
                    .putExtra("name", bookDetail.contact)
                    .putExtra("photo", bookDetail.profileUrl));
        }
    }

    public void showPriceDialog() {
        // The dialog is built once and reused, so its title and listener are set only on the first
        // call.
        if (priceDialog == null) {
            priceDialog = new PriceDialog(this);
            priceDialog.setTitle(R.string.price_dialog_title);
            priceDialog.setDeleteListener(this);
        }
        priceDialog.show();
    }

    @Override
    public void onDelete(PriceDialog deleteDialog, String price, String text) {
        // This activity is the dialog's delete listener, so the price and text passed here are
        // submitted together with the listing's id.
        new UserToPriceTask(this, this)
                .setPriceParams(id, price, text)
                .start();
    }

    /**
     * 收藏或报价成功
     */
    public void onSubmitSuccess(String result) {
        Toaster.showToast(this, R.string.submit_success);
    }
}
