/*
 * Shows the user's own shop listings in two tabs, sell and buy, which share one ScrollListView.
 * Each time the tab changes, the list's adapter, item-click handler and long-click handler are
 * swapped. Both lists arrive from MyShopBooksListTask through onDataLoaded, and new entries come
 * back from the add screens through onActivityResult and are put at the top. A long press followed
 * by confirmation deletes through MyShopDeleteSellTask or MyShopDeleteBuyTask, and removeSellItem
 * and removeBuyItem then drop the row at the remembered position. The static needRefresh flag
 * makes onResume reload while it is set.
 */
package com.example.shoubu.myshop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.example.shoubu.AppConfig;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingActivity;
import com.example.shoubu.myshop.adapter.ListItemMyShopBooksListAdapter;
import com.example.shoubu.myshop.model.ListItemShopBooks;
import com.example.shoubu.myshop.model.MyShopBooksModel;
import com.example.shoubu.myshop.task.MyShopBooksListTask;
import com.example.shoubu.myshop.task.MyShopDeleteBuyTask;
import com.example.shoubu.myshop.task.MyShopDeleteSellTask;
import com.example.shoubu.ui.ScrollListView;
import com.example.shoubu.util.DialogHelper;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class MyShopBooksListActivity extends BaseLoadingActivity implements
        DialogInterface.OnClickListener {
    /**
     * Static, so it is shared by every instance and outlives them. onDataLoaded clears it, and
     * onResume reloads the lists while it is true.
     */
    public static boolean needRefresh = false;
    Button buyButton;
    TextView submitText;
    TextView realName;
    NetworkedCacheableImageView photo;
    TextView address;
    Button sellButton;
    View sellView;
    View buyView;
    ScrollListView listView;
    private ListItemMyShopBooksListAdapter buyAdapter;
    private ListItemMyShopBooksListAdapter sellAdapter;
    Dialog sellDialog;
    Dialog buyDialog;
    /**
     * These hold the row index saved on long press. The dialog's onClick reads them, and so do the
     * remove methods, so they must still point to the same row when the delete finishes.
     */
    int sellPosition;
    int buyPosition;
    /**
     * These start empty so the adapters built in setupViews have a list before data arrives.
     * onDataLoaded replaces both references.
     */
    public ArrayList sellBooks = new ArrayList();
    public ArrayList buyBooks = new ArrayList();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myshop_sell_list_layout);
        // Binding must come before setupViews, which reads the bound fields right away.
        ViewBinder.bind(this);
        HeaderView hv = new HeaderView(this);
        hv.setTitle(R.string.myshop_sell_title);
        setupViews();
    }

    private void setupViews() {
        AppConfig config = AppConfig.getInstance(this);
        // The header shows the name, company and photo from the stored, decrypted profile
        // properties.
        realName.setText(config.getDecryptedProperty("real_name"));
        address.setText(config.getDecryptedProperty("companyName"));
        PicassoBitmapOptions options = new PicassoBitmapOptions(photo);
        options.targetWidth(80).targetHeight(80).placeholder(R.drawable.avatar_default_small);
        photo.loadImage(config.getDecryptedProperty("photo"), options, null);
        // The sell tab starts selected. addBook, onDataLoaded and onClick all use
        // sellButton.isSelected() to tell which tab is active.
        sellButton.setSelected(true);
        ViewUtils.setGone(sellView, false);
        submitText.setText(R.string.myshop_sell_tip);
        buyAdapter = new ListItemMyShopBooksListAdapter(this, buyBooks);
        sellAdapter = new ListItemMyShopBooksListAdapter(this, sellBooks);
        // No adapter is set on the list here. The list first appears when onDataLoaded picks an
        // adapter for the selected tab.
        new MyShopBooksListTask(this, this).execute();
    }

    /**
     * Click handler of the sell button; it switches to the sell tab.
     */
    public void showSellTab() {
        sellButton.setSelected(true);
        buyButton.setSelected(false);
        ViewUtils.setGone(sellView, false);
        ViewUtils.setGone(buyView, true);
        submitText.setText(R.string.myshop_sell_tip);
        // Before data arrives, this sets the adapter over the still-empty sell list.
        if (sellAdapter != null) {
            showSellList();
        }
    }

    public void showBuyTab() {
        sellButton.setSelected(false);
        buyButton.setSelected(true);
        ViewUtils.setGone(sellView, true);
        ViewUtils.setGone(buyView, false);
        if (buyAdapter != null) {
            showBuyList();
        }
        submitText.setText(R.string.myshop_buy_tip);
    }

    /**
     * Request code 1002 means sell and 1001 means buy. onActivityResult uses the same codes to
     * decide which list receives the new book.
     */
    public void addBook() {
        if (sellButton.isSelected()) {
            startActivityForResult(new Intent(this, MyShopToSellMainActivity.class), 1002);
        } else {
            startActivityForResult(new Intent(this, MyShopToBuyMainActivity.class), 1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so a cancelled add screen leaves the lists unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            ListItemShopBooks item = new ListItemShopBooks(data.getStringExtra("id"),
                    data.getStringExtra("title"),
                    data.getStringExtra("typeName"),
                    data.getStringExtra("states"),
                    data.getStringExtra("views"),
                    data.getStringExtra("createDate"),
                    data.getStringExtra("imageUrl"));
            // The new book goes in at index 0 so it shows at the top, and the adapter is notified
            // so it redraws.
            buyBooks.add(0, item);
            buyAdapter.notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && requestCode == 1002) {
            ListItemShopBooks item = new ListItemShopBooks(data.getStringExtra("id"),
                    data.getStringExtra("title"),
                    data.getStringExtra("typeName"),
                    data.getStringExtra("states"),
                    data.getStringExtra("views"),
                    data.getStringExtra("createDate"),
                    data.getStringExtra("imageUrl"));
            // The same as the buy branch, but for the sell list and its adapter.
            sellBooks.add(0, item);
            sellAdapter.notifyDataSetChanged();
        }
    }

    public void onDataLoaded(MyShopBooksModel model) {
        needRefresh = false;
        // The lists come from the model, both adapters are rebuilt around them, and the selected
        // tab's list is reinstalled.
        buyBooks = model.purchaseList;
        sellBooks = model.supplyList;
        buyAdapter = new ListItemMyShopBooksListAdapter(this, buyBooks);
        sellAdapter = new ListItemMyShopBooksListAdapter(this, sellBooks);
        if (sellButton.isSelected()) {
            showSellList();
        } else {
            showBuyList();
        }

    }

    private void showSellList() {
        listView.setAdapter(sellAdapter);
        // The confirm dialog is created again each time the tab is shown. This activity is its
        // listener, so the confirmation arrives in onClick.
        sellDialog = DialogHelper.createConfirmDialog(this, getString(R.string.myshop_sell_delete_item), this);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                           long id) {
                // For example, a long press on row 2 stores 2 and opens the dialog; confirming
                // then deletes sellBooks.get(2).
                sellPosition = position;
                sellDialog.show();
                // Returning true consumes the long press, so the item-click handler does not also
                // fire.
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The position indexes sellBooks directly. Every field is sent to the detail
                // screen as an extra except imageUrl.
                ListItemShopBooks book = (ListItemShopBooks) sellBooks.get(position);
                startActivity(new Intent(MyShopBooksListActivity.this, MyShopToSellBookDetailActivity.class)
                        .putExtra("id", book.id)
                        .putExtra("states", book.states)
                        .putExtra("title", book.title)
                        .putExtra("typeName", book.typeName)
                        .putExtra("views", book.views)
                        .putExtra("createDate", book.createDate));
            }
        });
    }

    private void showBuyList() {
        listView.setAdapter(buyAdapter);
        buyDialog = DialogHelper.createConfirmDialog(this, getString(R.string.myshop_sell_delete_item), this);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                           long id) {
                // This stores the buy row for the dialog, in the same way the sell tab stores its
                // row.
                buyPosition = position;
                buyDialog.show();
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The position indexes buyBooks directly, and the detail screen for buy entries is
                // opened.
                ListItemShopBooks book = (ListItemShopBooks) buyBooks.get(position);
                startActivity(new Intent(MyShopBooksListActivity.this, MyShopToBuyBookDetailActivity.class)
                        .putExtra("id", book.id)
                        .putExtra("states", book.states)
                        .putExtra("title", book.title)
                        .putExtra("typeName", book.typeName)
                        .putExtra("views", book.views)
                        .putExtra("createDate", book.createDate));

            }
        });
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts. The selected tab decides which list and which saved
        // position supply the id to delete.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (sellButton.isSelected()) {
                ListItemShopBooks book = ((ListItemShopBooks) sellBooks.get(sellPosition));
                new MyShopDeleteSellTask(this, this).setId(book.id).execute();
            } else {
                ListItemShopBooks book = ((ListItemShopBooks) buyBooks.get(buyPosition));
                new MyShopDeleteBuyTask(this, this).setId(book.id).execute();
            }

        }
    }

    public void removeBuyItem(String result) {
        // Removes by the saved position rather than looking up the id. The list must not have
        // changed order since the long press, or a different row would be removed.
        buyBooks.remove(buyPosition);
        buyAdapter.notifyDataSetChanged();
    }

    public void removeSellItem(String result) {
        // Removes the sell row at sellPosition, following the same position rule as the buy list.
        sellBooks.remove(sellPosition);
        sellAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The lists reload only while the flag is set; onDataLoaded clears it when the new data
        // arrives.
        if (needRefresh) {
            new MyShopBooksListTask(this, this).execute();
        }
    }
}
