/*
 * Shows the user's own books in a list with sell and buy tabs and lets a long press delete one.
 * onCreate binds views, restores state, starts the list task and builds one confirmation dialog.
 * onBooksLoaded builds both adapters and binds the one for the selected tab. A long press stores
 * the row and shows the dialog, a confirm sends a delete for that row's id, and onDeleteSuccess
 * removes the row and refreshes the list.
 */
package com.example.shoubu.userStore;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.example.shoubu.InstanceStateHelper;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.ListItemMyShopBooksListAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.myshop.model.MyShopBooksModel;
import com.example.shoubu.userStore.task.UserStoreBooksDeleteTask;
import com.example.shoubu.userStore.task.UserStoreBooksListTask;
import com.example.shoubu.util.DialogHelper;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

public class UserStoreBooksListActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener {

    Button sellButton;
    View sellView;
    Button buyButton;
    View buyView;

    ListView bookList;

    public ArrayList sellBooks = new ArrayList();

    public ArrayList buyBooks = new ArrayList();

    private ListItemMyShopBooksListAdapter sellAdapter;
    private ListItemMyShopBooksListAdapter buyAdapter;
    /**
     * The dialog is created once in loadData and reused by both long-press listeners; this
     * activity is its click listener.
     */
    Dialog dialog;

    /**
     * These row indexes are set by the long-press listeners and read both when the delete is
     * confirmed and when it succeeds.
     */
    int sellPosition;
    int buyPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_store_book_list_activity);
        ViewBinder.bind(this);
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(R.string.user_store_title);
        loadData();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.inject(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveState(this, outState);
    }

    private void loadData(){
        // The sell tab starts selected, so the results first show the sell list.
        sellButton.setSelected(true);
        ViewUtils.setGone(sellView, false);
        new UserStoreBooksListTask(this,this).execute();
        dialog = DialogHelper.createConfirmDialog(this, getString(R.string.ensure2deletebook), this);
    }

    public void showSell() {

        sellButton.setSelected(true);
        buyButton.setSelected(false);
        ViewUtils.setGone(sellView, false);
        ViewUtils.setGone(buyView, true);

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

        buyAdapter = new ListItemMyShopBooksListAdapter(this, buyBooks);
        sellAdapter = new ListItemMyShopBooksListAdapter(this, sellBooks);

        if (sellButton.isSelected()) {
            bindSellList();
        } else {
            bindBuyList();
        }
    }

    /**
     * Both listeners are set each time, so after a tab switch, taps and long presses act on the
     * sell list.
     */
    private void bindSellList(){
        bookList.setAdapter(sellAdapter);

        bookList.setOnItemClickListener(new UserStoreBooksListActivity$SellItemClickListener(this));

        bookList.setOnItemLongClickListener(new UserStoreBooksListActivity$SellItemLongClickListener(this));
    }

    private void bindBuyList(){
        bookList.setAdapter(buyAdapter);

        bookList.setOnItemClickListener(new UserStoreBooksListActivity$BuyItemClickListener(this));

        bookList.setOnItemLongClickListener(new UserStoreBooksListActivity$BuyItemLongClickListener(this));
    }

    /**
     * Only the positive button deletes. The tab selected at confirm time picks the list: after
     * long-pressing sell row 3, confirming sends the id of sellBooks.get(3).
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(which==DialogInterface.BUTTON_POSITIVE) {
            if(sellButton.isSelected()) {
                // The delete uses the item's id field, while the item-click listeners send infoId
                // to the detail screens.
                new UserStoreBooksDeleteTask(this,this).setBookId(((ListItemShopBooks)sellBooks.get(sellPosition)).id).execute();
            } else {
                new UserStoreBooksDeleteTask(this,this).setBookId(((ListItemShopBooks)buyBooks.get(buyPosition)).id).execute();
            }
        }
    }

    /**
     * Removes the row at the stored position from the list of the tab selected now, then redraws
     * it through that tab's adapter. When sell row 3 is deleted, the row after it moves up to
     * index 3.
     */
    public void onDeleteSuccess(String data) {
        if(sellButton.isSelected()){
            sellBooks.remove(sellPosition);
            sellAdapter.notifyDataSetChanged();
        }else {
            buyBooks.remove(buyPosition);
            buyAdapter.notifyDataSetChanged();
        }
    }
}
