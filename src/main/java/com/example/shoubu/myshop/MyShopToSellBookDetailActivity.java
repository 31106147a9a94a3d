/*
 * Shows one book from the user's shop. The listing text is displayed as soon as the activity is
 * created, and GetMyShopToSellDetailTask is started with the id. showDetail, given a
 * ShopBooksDetailModel, fills in the description and price and builds an image pager with one dot
 * per page; onPageSelected then moves the highlighted dot. editBook sends the current values to an
 * edit screen, and onActivityResult copies the edited values back and flags the list screen for
 * refresh. bookDetail stays null until showDetail sets it, and editBook and onActivityResult both
 * depend on it.
 */
package com.example.shoubu.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shoubu.HeaderView;
import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.DetailPagerAdapter;
import com.example.shoubu.myshop.model.ShopBooksDetailModel;
import com.example.shoubu.myshop.task.GetMyShopToSellDetailTask;
import com.pelvofen.widget.CatchViewPager;
import com.pelvofen.widget.CatchViewPager$OnPageChange;

import java.util.ArrayList;

import org.json.JSONArray;

public class MyShopToSellBookDetailActivity extends BaseLoadingActivity implements CatchViewPager$OnPageChange {
    /**
     * Widget fields are assigned by view binding and stay null until then.
     */
    TextView nameText;
    TextView typeText;
    TextView statesText;
    TextView priceText;
    TextView dateText;
    TextView viewText;
    CatchViewPager pager;
    TextView infoText;
    LinearLayout viewGroup;

    /**
     * Listing values saved and restored across recreation. title, typeName and states are replaced
     * after a successful edit.
     */
    String states;
    String views;
    String createDate;
    String typeName;
    String title;
    String id;

    /**
     * Null until showDetail runs. editBook checks for that; onActivityResult writes into it.
     */
    ShopBooksDetailModel bookDetail;

    /**
     * Raw list of ImageView dots. Index i matches pager page i, and setupPager builds it.
     */
    private ArrayList indicators;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shoptosell_detail);
        // Binding has to come before loadDetail, because loadDetail writes into the widget fields.
        ViewBinder.bind(this);
        restoreState(savedInstanceState);

        new HeaderView(this).setTitle(R.string.my_shoptosell).setRightText(R.string.share);

        loadDetail();
    }
    private void loadDetail() {
        nameText.setText(title);
        dateText.setText(getString(R.string.text_date, createDate));
        viewText.setText(getString(R.string.view_count, views));
        typeText.setText(getString(R.string.text_type, typeName));
        statesText.setText(getString(R.string.text_status_states, states));

        // Only the text known from the fields is shown so far. The description, price and images
        // appear once showDetail is called.
        new GetMyShopToSellDetailTask(MyShopToSellBookDetailActivity.this,MyShopToSellBookDetailActivity.this)
                .setId(id)
                .execute();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.inject(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        InstanceStateHelper.saveState(this, outState);
    }
    // keeps the pager at a 540:522 width-to-height ratio
    private void adjustPagerHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Integer arithmetic multiplies before dividing. For example, a 1080-pixel-wide screen
        // gives 1080 * 522 / 540 = 1044 pixels.
        int desireHeight = screenWidth * 522 / 540;
        pager.getLayoutParams().height = desireHeight;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with resumeChange in onResume, so the pager's paging is switched off while the
        // activity is paused.
        pager.pauseChange();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pager.resumeChange();
    }

    public void showDetail(ShopBooksDetailModel bookDetail) {
        this.bookDetail = bookDetail;
        // The model is kept in bookDetail so editBook can later read typeId, contact, phone, price
        // and urls from it.
        infoText.setText(bookDetail.description);
        priceText.setText(getString(R.string.price_format,bookDetail.price));
        adjustPagerHeight();
        setupPager(bookDetail);
    }
    private void setupPager(ShopBooksDetailModel result) {
        adjustPagerHeight();
        // "-1" is a placeholder so the pager shows one page when there are no images
        if (result.urls.size() == 0) {
            result.urls.add("-1");
        }
        DetailPagerAdapter adapter = new DetailPagerAdapter(this, result.urls);
        pager.setAdapter(adapter);
        pager.setChange(true);
        pager.setOnPageChange(this);

        indicators = new ArrayList();
        // Each dot is 10 by 10 pixels with 5-pixel side margins. One params object is shared by
        // every dot.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);
        params.setMargins(5, 0, 5, 0);
        for (int i = 0; i < result.urls.size(); ++i) {
            ImageView indicator = new ImageView(this);
            indicator.setLayoutParams(params);
            // Dot 0 starts highlighted, matching the pager's first page.
            if (i == 0) {
                indicator.setImageResource(R.drawable.indicator_selected);
            } else {
                indicator.setImageResource(R.drawable.indicator_default);
            }
            viewGroup.addView(indicator);
            indicators.add(indicator);
        }
    }
    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text embeds id, which comes from the fields, so sharing works even before
        // showDetail has run.
        intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        intent.putExtra(Intent.EXTRA_TEXT, "找布卖布，快人一步：http://203.0.113.10/ShareForWeChat/Share?id="+id+
                "&query_type=2(分享自布圈)");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser lets the user pick the app that receives the text; its title is the
        // activity's title.
        startActivity(Intent.createChooser(intent, getTitle()));
    }
    @Override
    public void onPageSelected(int position) {
        int count = indicators.size();
        for (int i = 0; i < count; ++i) {
            ImageView iv = (ImageView) indicators.get(i);
            // Example: with three dots and position 1, dot 1 gets the selected drawable and dots 0
            // and 2 get the default.
            if (position == i) {
                iv.setImageResource(R.drawable.indicator_selected);
            } else {
                iv.setImageResource(R.drawable.indicator_default);
            }
        }
    }
    /**
     * Needs bookDetail, so this does nothing until showDetail has run. The urls are sent as a JSON
     * array string.
     */
    public void editBook() {
        if (bookDetail == null) {
            return;
        }
        JSONArray urls = new JSONArray();
        // skip the "-1" placeholder added when the book has no images
        for (int i = 0; i < bookDetail.urls.size(); i++) {
            if (!"-1".equals(bookDetail.urls.get(i))) {
                urls.put(bookDetail.urls.get(i));
            }
        }

        Intent intent = new Intent(this, MyShopToSellEditActivity.class)
                .putExtra("id", id)
                .putExtra("title",title)
                .putExtra("typeId",bookDetail.typeId)
                .putExtra("typeName",typeName)
                .putExtra("description", bookDetail.description)
                .putExtra("contact", bookDetail.contact)
                .putExtra("phone", bookDetail.phone)
                .putExtra("states",states)
                .putExtra("price", bookDetail.price)
                .putExtra("urls", urls.toString());
        // 1001 is the request code that onActivityResult checks before applying any returned
        // values.
        startActivityForResult(intent, 1001);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // A static flag on the list screen, set only when the edit came back with RESULT_OK.
            MyShopBooksListActivity.needRefresh = true;

            // Edited values go back into both the fields and bookDetail, so a later editBook sends
            // them again. The image urls are not read from the result.
            title = data.getStringExtra("title");
            typeName = data.getStringExtra("typeName");
            bookDetail.typeId = data.getStringExtra("typeId");
            bookDetail.description = data.getStringExtra("description");
            bookDetail.contact = data.getStringExtra("contact");
            bookDetail.phone = data.getStringExtra("phone");
            bookDetail.price = data.getStringExtra("price");
            states = data.getStringExtra("states");

            // Refreshes the views that loadDetail and showDetail filled, without fetching again.
            // The date and view-count texts keep their earlier values.
            nameText.setText(title);
            typeText.setText(getString(R.string.text_type,typeName));
            infoText.setText(bookDetail.description);
            priceText.setText(getString(R.string.price_format,bookDetail.price));
           statesText.setText(getString(R.string.text_status_states, states));
        }
    }
}
