/*
 * Lists the phone's contacts that have a number, sorted by the pinyin of their names, under sticky
 * letter headers. onCreate loads the contacts first and then sets up the views, because the search
 * hint and the adapter both need the filled list. Typing in the search box filters the adapter,
 * touching a letter jumps to its first entry, and tapping an entry opens an SMS to that contact
 * with a fixed invitation text.
 */
package com.example.shoubu.user;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.example.shoubu.HeaderView;
import com.example.shoubu.R;
import com.example.shoubu.ViewBinder;
import com.example.shoubu.base.BaseActivity;
import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.user.adapter.ListItemUserLinkmanAdapter;
import com.example.shoubu.util.PingYinUtil;
import com.example.shoubu.util.PinyinComparator;
import com.example.shoubu.util.Utils;
import com.example.shoubu.widget.LetterListView;

import java.util.ArrayList;
import java.util.Collections;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/***
 * 我的联系人
 */
public class MyLinkmanActivity extends BaseActivity implements TextWatcher, LetterListView.OnLetterChangeListener {

    StickyListHeadersListView listView;
    LetterListView letterView;
    EditText searchEdit;
    /**
     * 获取库Phon表字段
     **/
    private static final String[] contactProjection = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
    };
    /**
     * Raw list, filled once in loadContacts and then handed to the adapter.
     */
    public ArrayList linkmen;

    ListItemUserLinkmanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_linkman);
        ViewBinder.bind(this);
        new HeaderView(this).setTitle(R.string.my_linkman);
        loadContacts();
        setupViews();
    }

    /***
     * 加载系统通讯录
     */
    private void loadContacts() {
        linkmen = new ArrayList();
        // A null cursor leaves the list empty, and the screen still shows, with a count of 0.
        Cursor cursor = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                contactProjection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String phone = cursor.getString(1);
                // Rows with an empty number are skipped, so a contact with several numbers appears
                // once per non-empty number.
                if (!TextUtils.isEmpty(phone)) {
                    String name = cursor.getString(0);
                    ListItemLinkman linkman = new ListItemLinkman(name, phone);
                    linkman.nameLetter = PingYinUtil.getPinYin(name).toUpperCase();
                    linkmen.add(linkman);
                }
            }
            cursor.close();
        }
        /**获取A-Z列表*/
        PinyinComparator comparator = new PinyinComparator();
        Collections.sort(linkmen, comparator);
    }

    /***********
     * 展示数据
     ***********/
    private void setupViews() {
        // The hint is formatted with the contact count; for example, 120 contacts put 120 into the
        // hint.
        searchEdit.setHint(getString(R.string.hint_search, linkmen.size()));
        searchEdit.addTextChangedListener(this);
        letterView.setLetterChangeListener(this);
        adapter = new ListItemUserLinkmanAdapter(this, linkmen);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is taken from the list view rather than from linkmen, so the position
                // refers to what is currently shown.
                ListItemLinkman item = (ListItemLinkman) listView.getItemAtPosition(i);
                Utils.sendSms(MyLinkmanActivity.this, item.logId,
                        "\u6211\u5728\u4f7f\u7528\u5e03\u5708\u8fd9\u6b3e\u8f6f\u4ef6\uff0c\u627e\u5e03\u5356\u5e03\uff0c\u5c3d\u5728\u5e03\u5708\uff0c\u4f60\u4e5f\u5feb\u6765\u4e0b\u8f7d\u5b89\u88c5\u5427\u3002");
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (adapter != null) {
            // Each edit filters asynchronously through the adapter's Filter, and an empty string
            // is passed on unchanged.
            adapter.getFilter().filter(s.toString());
        }
    }

    @Override
    public void onLetterChanged(CharSequence letter, int index) {
        if (adapter != null) {
            if (listView == null) {
                return;
            }
            // 该字母首次出现的位置
            int position = adapter.getPositionForLetter(letter);
            // A negative position means no entry starts with that letter, so the list does not
            // move.
            if (position >= 0) {
                listView.setSelection(position);
            }
        }
    }
}
