/*
 * Shows the detail of one listed item. Header fields come from launch extras or saved state, then
 * GetMyShopToBuyDetailTask is asked for the rest using bookId. showDetail fills in the description
 * and price and builds an image pager with one dot indicator per page. The share button sends a
 * text intent built around bookId, and the price and edit buttons open other screens. A successful
 * edit, request 1001, writes the returned values back into the fields and the detail model and
 * marks MyShopBooksListActivity for refresh. onPause and onResume call pauseChange and
 * resumeChange on the pager.
 */
package com.example.shoubu.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.DetailPagerAdapter;
import com.example.shoubu.myshop.model.ShopBooksDetailModel;
import com.example.shoubu.myshop.task.GetMyShopToBuyDetailTask;
import com.pelvofen.widget.CatchViewPager;
import com.pelvofen.widget.CatchViewPager$OnPageChange;

import java.util.ArrayList;

import org.json.JSONArray;

public class MyShopToBuyBookDetailActivity extends BaseLoadingActivity implements CatchViewPager$OnPageChange {

    TextView payView;
    String status;
    TextView statesView;
    String typeName;
    TextView typeView;
    TextView nameView;
    String createDate;
    TextView dateView;
    String views;
    TextView viewCountView;
    LinearLayout indicatorContainer;
    TextView informationView;
    CatchViewPager pager;
    String bookId;
    String title;
    /**
     * One dot per pager page, in page order. onPageSelected looks it up by page position.
     */
    private ArrayList<ImageView> indicators;

    /**
     * Null until setupPager runs, and openEdit returns early while it is null.
     */
    ShopBooksDetailModel detail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_to_buy_book_detail);
        ViewBinder.bind(this);
        // Runs before showBookInfo, so the string fields it prints are set first.
        restoreState(savedInstanceState);
        HeaderView headerView=new HeaderView(this);
        headerView.setTitle(R.string.detail_title)
                .setRightText(R.string.share);
        showBookInfo();
    }
    private void showBookInfo(){

        nameView.setText(title);
        dateView.setText(getString(R.string.date_prefix, createDate));
        viewCountView.setText(getString(R.string.view_prefix, views));
        typeView.setText(getString(R.string.detail_type_prefix,typeName));
        statesView.setText(getString(R.string.detail_sell_states_prefix,status));
        // Only bookId is sent to the task; the other header values were shown from the fields
        // above.
        new GetMyShopToBuyDetailTask(this,this)
                .setId(bookId)
                .execute();
    }

    private void restoreState(Bundle savedInstanceState){
        InstanceStateHelper.inject(this,savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveState(this,outState);
    }

    private void adjustPagerHeight(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Keeps a 540:522 width-to-height ratio. For example, a 1080-pixel-wide screen gives
        // 1080*522/540 = 1044 pixels. Multiplying before dividing keeps integer division from
        // rounding the ratio away.
        int pageHeight=dm.widthPixels*522/540;
        ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
        // Changes the pager's own params object in place rather than setting new params.
        layoutParams.height=pageHeight;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with resumeChange in onResume, so the pager's change state follows whether the
        // activity is in the foreground.
        pager.pauseChange();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pager.resumeChange();
    }

    public void showDetail(ShopBooksDetailModel detail){
        informationView.setText(detail.description);
        payView.setText(getString(R.string.pay, detail.payMoney));
        adjustPagerHeight();
        setupPager(detail);
    }


    public void share(){
        android.content.Intent i = new android.content.Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share");
        // The shared text embeds bookId as a query parameter, so the link points at this specific
        // item.
        i.putExtra(android.content.Intent.EXTRA_TEXT, "找布卖布，快人一步："+"http://203.0.113.10/ShareForWeChat/Share?id="+bookId+"&query_type=1(分享自布圈)");
        // FLAG_ACTIVITY_NEW_TASK starts the chosen target in its own task.
        i.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(android.content.Intent.createChooser(i, getTitle()));
    }


    private void setupPager(ShopBooksDetailModel detail){
        // Stored so openEdit and onActivityResult can read and update the loaded model.
        this.detail=detail;
        //设置高度
        adjustPagerHeight();
        //假如没有图，那么设置一个没有图的
        if(detail.urls.size()==0)
            detail.urls.add("-1");
        // After the placeholder step the list has at least one entry, so the pager and dot row are
        // never empty. openEdit later skips the "-1" entry.
        DetailPagerAdapter adapter=new DetailPagerAdapter(this,detail.urls);
        pager.setAdapter(adapter);
        pager.setChange(true);
        pager.setOnPageChange(this);
        indicators=new ArrayList<ImageView>();
        // Each dot is 10x10 with a 5 margin on each side. These are raw pixels, not dp.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(10,10);
        params.setMargins(5,0,5,0);

        //控制图片
        for(int i=0;i<detail.urls.size();i++){
            ImageView imageView=new ImageView(this);
            imageView.setLayoutParams(params);
            // The first dot starts large to match page 0.
            if(i==0)
                imageView.setImageResource(R.drawable.bg_circle_big);
            else
                imageView.setImageResource(R.drawable.bg_circle_small);
            // Each dot is added to both the layout and indicators, so onPageSelected can restyle
            // the same views by index.
            indicatorContainer.addView(imageView);
            indicators.add(imageView);
        }

    }



    @Override
    public void onPageSelected(int index) {
        // Enlarges only the dot at index. For example, index 2 of 4 makes dots 0, 1 and 3 small.
        int size=indicators.size();
        for(int i=0;i<size;i++){
            ImageView imageView=indicators.get(i);
            if(index==i)
                imageView.setImageResource(R.drawable.bg_circle_big);
            else
                imageView.setImageResource(R.drawable.bg_circle_small);
        }
    }

    public void openPrice(){
        // The price screen gets only the item id, under "id".
        startActivity(new Intent(this,MyShopToBuyPriceActivity.class).putExtra("id",bookId));
    }


    /**
     * Serializes urls as a JSON array string, skipping the "-1" placeholder. With no real images
     * the result is "[]". Does nothing until the detail has loaded.
     */
    public void openEdit(){
        if(detail==null)
            return;
        JSONArray jArray=new JSONArray();
        for(int i=0;i<detail.urls.size();i++){
            if(!"-1".equals(detail.urls.get(i))){
                jArray.put(detail.urls.get(i));
            }
        }
        // Request code 1001 identifies this request in onActivityResult.
        startActivityForResult(new Intent(this, MyShopToBuyEditActivity.class)
                .putExtra("id",bookId)
                .putExtra("title",title)
                .putExtra("typeId", detail.typeId)
                .putExtra("typeName", typeName)
                .putExtra("description",detail.description)
                .putExtra("contact",detail.contact)
                .putExtra("phone", detail.phone)
                .putExtra("payMoney", detail.payMoney)
                .putExtra("urls",jArray.toString())
                ,1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1001&&resultCode==RESULT_OK){
            // Flags the list screen to reload, since the edited item's data changed.
            MyShopBooksListActivity.needRefresh=true;
            //回调，更新界面
            title=data.getStringExtra("title");
            typeName=data.getStringExtra("typeName");
            // Writing into detail means a later openEdit sends the edited values. urls is not read
            // back, so the images and pager stay as they were.
            detail.typeId=data.getStringExtra("typeId");
            detail.description=data.getStringExtra("description");
            detail.contact=data.getStringExtra("contact");
            detail.phone=data.getStringExtra("phone");
            detail.payMoney=data.getStringExtra("payMoney");
            // Only the edited text fields are redrawn; date, view count, status and images are
            // left as they were.
            nameView.setText(title);
            typeView.setText(getString(R.string.detail_type_prefix,typeName));
            informationView.setText(detail.description);
            payView.setText(getString(R.string.pay, detail.payMoney));
        }
    }

}
