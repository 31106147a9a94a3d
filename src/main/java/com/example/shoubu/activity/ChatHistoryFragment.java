/*
 * Shows the user's chat conversations as a searchable list, newest first, with each row named and
 * pictured from the contact data in AppContext.linkmanMap. loadConversations runs on every
 * onResume and after a cancelled call. It reads all conversations from EMChatManager and leaves
 * out the user's own. Peers already in the map go straight into linkmen; the rest are kept in
 * unresolvedConversations, and their ids are sent to NewsMyLinkmanListTask. mergeLinkmen takes the
 * fetched contacts, adds the newly resolved rows, then sorts and rebuilds the adapter. Tapping a
 * row opens ChatActivity, and a long press offers to delete the conversation.
 */
package com.example.shoubu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chatuidemo.activity.ChatActivity;
import com.easemob.chatuidemo.activity.adapter.ChatHistoryAdapter;
import com.easemob.chatuidemo.domain.EMConversationLinkman;
import com.example.shoubu.AppContext;
import com.example.shoubu.IBtnCallListener;
import com.example.shoubu.R;
import com.example.shoubu.base.BaseLoadingFrament;
import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.linkman.task.NewsMyLinkmanListTask;
import com.example.shoubu.util.Toaster;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class ChatHistoryFragment extends BaseLoadingFrament implements
        IBtnCallListener {
    /**
     * Holds the map returned by the last loadConversations call.
     */
    Hashtable<String, EMConversation> conversationMap;
    /**
     * Holds conversations whose peer was not in AppContext.linkmanMap at load time, keyed by user
     * name. loadConversations fills it and mergeLinkmen reads it and then clears it.
     */
    Hashtable<String, EMConversation> unresolvedConversations = new Hashtable<String, EMConversation>();
    /**
     * Rows on screen. loadConversations swaps in a new list, so an adapter built earlier still
     * points at the old one until refreshAdapter builds a new adapter.
     */
    List<EMConversationLinkman> linkmen = new ArrayList<EMConversationLinkman>();
    ChatHistoryAdapter chatAdapter;
    /**
     * onCallResult hides or shows this header and sets its title.
     */
    public RelativeLayout listHeader;
    public TextView headerTitle;
    EditText searchEdit;
    ImageButton clearButton;
    InputMethodManager inputMethodManager;
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_friend, container,
                false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        listHeader = (RelativeLayout) getView().findViewById(R.id.list_header);
        headerTitle = (TextView) listHeader.findViewById(R.id.header_title);
        // Must come before registerForContextMenu, which needs listView already looked up.
        initListView();
        // register context menu
        registerForContextMenu(listView);
        initSearchBar();
        ((HomeActivity)getActivity()).setCallListener(this);
    }

    private void initSearchBar() {
        searchEdit = (EditText) getView().findViewById(R.id.search);
        clearButton = (ImageButton) getView().findViewById(R.id.search_clear);
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Reads the field on each keystroke, so typing filters whichever adapter
                // refreshAdapter installed last.
                chatAdapter.getFilter().filter(s);
                // INVISIBLE rather than GONE keeps the button's space in the layout, so the search
                // field does not shift when text appears.
                if (s.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing fires onTextChanged with empty text, which resets the filter and hides
                // this button.
                searchEdit.getText().clear();

            }
        });
    }

    private void initListView() {
        listView = (ListView) getView().findViewById(R.id.list);

        // This first adapter wraps the list from before any load; refreshAdapter replaces it once
        // conversations are ready.
        chatAdapter = new ChatHistoryAdapter(getActivity(),
                1, linkmen);
        // 设置adapter

        listView.setAdapter(chatAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                EMConversationLinkman l = (EMConversationLinkman) chatAdapter
                        .getItem(position);
                // A second guard: loadConversations already leaves out the user's own
                // conversation, and a tap on it here only shows a toast.
                if (!l.eMConversation.getUserName().equals(
                        AppContext.getAppContext().getUsername())) {
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // ChatActivity gets the peer's user name as userId plus the resolved name and
                    // photo.
                    intent.putExtra("userId",
                            l.eMConversation.getUserName());
                    intent.putExtra("name", l.name);
                    intent.putExtra("photo", l.photo);
                    startActivity(intent);
                } else {
                    Toaster.showToast(getActivity(),"不能和自己聊天");
                }
            }

        });
        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard on any touch of the list, unless the window's soft input mode
                // is the hidden state; the focus check avoids calling getWindowToken on null.
                if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        && getActivity().getCurrentFocus() != null)
                    inputMethodManager.hideSoftInputFromWindow(getActivity()
                            .getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                // Returning false lets the list still scroll and handle the click.
                return false;
            }
        });

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getActivity().getMenuInflater().inflate(R.menu.delete_message, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_message) {
            // The position comes from the long-pressed row and is looked up in the adapter, the
            // same way row taps are.
            AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item
                    .getMenuInfo();
            EMConversationLinkman tobeDeleteCons = (EMConversationLinkman) chatAdapter
                    .getItem(menuInfo.position);
            // 删除此会话
            EMChatManager.getInstance().deleteConversation(
                    tobeDeleteCons.eMConversation.getUserName(), false);
            // The conversation goes from the chat manager first, then from the adapter so the row
            // disappears at once.
            chatAdapter.remove(tobeDeleteCons);
            chatAdapter.notifyDataSetChanged();

            // 更新消息未读数
            ((HomeActivity)getActivity()).updateUnreadCount();
            return true;
        }
        return super.onContextItemSelected(item);
    }

    // newest conversation first
    private void sortLinkmen(List<EMConversationLinkman> linkmen) {
        Collections.sort(linkmen, new Comparator() {
            public int compare(Object lhs, Object rhs) {
                return compareByLastMessage((EMConversationLinkman) lhs,
                        (EMConversationLinkman) rhs);
            }

            public int compareByLastMessage(EMConversationLinkman lhs,
                    EMConversationLinkman rhs) {
                EMMessage rhsLast, lhsLast;
                rhsLast = rhs.eMConversation.getLastMessage();
                lhsLast = lhs.eMConversation.getLastMessage();

                // Orders by descending last-message time: with lhs at 100 and rhs at 200, it
                // returns 1, so lhs sorts after rhs.
                return rhsLast.getMsgTime() == lhsLast.getMsgTime() ? 0
                        : (rhsLast.getMsgTime() > lhsLast.getMsgTime() ? 1 : -1);

            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up conversations deleted or started while the fragment
        // was hidden.
        loadConversations();

    }

    public void loadConversations() {
        // Collects the user names that have no entry in AppContext.linkmanMap, to be looked up in
        // one request.
        JSONArray array = new JSONArray();
        // A fresh map per load, so peers left unresolved by an earlier load are not merged twice.
        unresolvedConversations = new Hashtable<String, EMConversation>();
        conversationMap = EMChatManager.getInstance().getAllConversations();

        linkmen = new ArrayList<EMConversationLinkman>();
        Iterator itr = conversationMap.values().iterator();
        while (itr.hasNext()) {
            EMConversation eMC = (EMConversation) itr.next();
            EMConversationLinkman now = new EMConversationLinkman(eMC);

            // The user's own conversation is dropped entirely: it is neither shown nor looked up.
            if (AppContext.getAppContext().getUsername()
                    .equals(eMC.getUserName())) {
                // do nothing

            } else {
                // Known peers take their name and profileUrl from the shared contact map.
                if (AppContext.linkmanMap.containsKey(eMC.getUserName())) {
                    now.name = ((ListItemLinkman) AppContext.linkmanMap.get(eMC.getUserName())).name;
                    now.photo = ((ListItemLinkman) AppContext.linkmanMap.get(eMC.getUserName())).profileUrl;
                    linkmen.add(now);
                } else {
                    // Unknown peers are held back for mergeLinkmen and their ids are queued for
                    // the request.
                    unresolvedConversations.put(eMC.getUserName(), eMC);
                    array.put(eMC.getUserName());
                }
            }

        }
        // While any peer is unknown, nothing is sorted or redrawn here; that is left to
        // mergeLinkmen once the contacts arrive.
        if (array.length() > 0) {
            new NewsMyLinkmanListTask(getActivity(), this).setIdList(array)
                    .execute();
        } else {
            sortLinkmen(linkmen);
            refreshAdapter();
        }

    }

    /**
     * A conversation is resolved only if some returned contact's logId equals its user name; the
     * rest stay off the list.
     */
    public void mergeLinkmen(ArrayList<ListItemLinkman> l) {
        // adding new resolved linkmen to linkmanMap
        for (int i = 0; i < l.size(); i++) {
            // Adds the fetched contacts to AppContext.linkmanMap, so later loads resolve them
            // without another request.
            AppContext.linkmanMap.put(l.get(i).logId, l.get(i));
        }

        for (EMConversation eMC : unresolvedConversations.values()) {
            EMConversationLinkman now = new EMConversationLinkman(eMC);
            if (AppContext.linkmanMap.containsKey(eMC.getUserName())) {
                now.name = ((ListItemLinkman) AppContext.linkmanMap.get(eMC.getUserName())).name;
                now.photo = ((ListItemLinkman) AppContext.linkmanMap.get(eMC.getUserName())).profileUrl;
                // Adds onto the list that loadConversations built, next to the peers that were
                // already known.
                linkmen.add(now);
            }
        }
        // 已处理：同时进行的另一次加载（如切换到本页时）的结果不再重复加入
        unresolvedConversations.clear();

        sortLinkmen(linkmen);
        refreshAdapter();
    }

    public void refreshAdapter() {

        // A new adapter is needed because loadConversations replaced the list object the old one
        // wrapped.
        chatAdapter = new ChatHistoryAdapter(getActivity(),
                R.layout.row_chat_history, linkmen);
        listView.setAdapter(chatAdapter);

        chatAdapter.notifyDataSetChanged();

    }
    @Override
    public void onCallResult(String userId, Boolean callResult) {
        // The header is gone only while callResult is TRUE (null counts as not connected), and
        // userId becomes the header title.
        ViewUtils.setGone(listHeader, Boolean.TRUE.equals(callResult));
        headerTitle.setText(userId);
    }

    @Override
    public void onCallCancelled() {
        // Reloads conversations after a cancelled call.
        loadConversations();
    }
}
