/*
 * Lists conversations with a name, last message, time and unread badge, and narrows them by a text
 * filter. It keeps two lists: all, the list passed in, and shown, which getCount, getItem and
 * getView read. Both are the same object until a filter runs. performFiltering scans a copy of
 * all, and publishResults swaps shown for the match list, or back to all when the key is empty.
 * remove deletes from both lists without notifying, so the caller has to call
 * notifyDataSetChanged.
 */
package com.easemob.chatuidemo.activity.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.easemob.chat.EMMessage;
import com.easemob.chatuidemo.domain.EMConversationLinkman;
import com.example.shoubu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表：每行显示联系人名称、最后一条消息、时间和未读数，可按名称过滤
 */
public class ChatHistoryAdapter extends BaseAdapter implements Filterable {

	private final LayoutInflater inflater;
	private final int resource;
	private final List<EMConversationLinkman> all;
	/**
	 * Either the same list object as all, or a separate list of matches from the last filter pass.
	 */
	private List<EMConversationLinkman> shown;
	private Filter filter;

	public ChatHistoryAdapter(Context context, int resource, List<EMConversationLinkman> objects) {
		this.inflater = LayoutInflater.from(context);
		this.resource = resource;
		this.all = objects;
		this.shown = objects;
	}

	@Override
	public int getCount() {
		return shown.size();
	}

	@Override
	public Object getItem(int position) {
		return shown.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void remove(EMConversationLinkman item) {
		all.remove(item);
		// When both are the same list, a second remove would delete another equal element if the
		// list held duplicates.
		if (shown != all) {
			shown.remove(item);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(resource, parent, false);
		}
		EMConversationLinkman item = shown.get(position);
		EMMessage last = item.eMConversation.getLastMessage();
		int unread = item.eMConversation.getUnreadMsgCount();
		((TextView) convertView.findViewById(R.id.name)).setText(item.name);
		((TextView) convertView.findViewById(R.id.text)).setText(last == null ? "" : last.getText());
		((TextView) convertView.findViewById(R.id.send_time)).setText(last == null ? ""
				: DateFormat.format("MM-dd kk:mm", last.getMsgTime()));
		TextView unreadView = (TextView) convertView.findViewById(R.id.unread_msg_number);
		unreadView.setText(String.valueOf(unread));
		// INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
		// when the count reaches zero.
		unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new Filter() {

				@Override
				protected FilterResults performFiltering(CharSequence prefix) {
					// 名称或用户名包含输入的文字（不区分大小写）
					List<EMConversationLinkman> matched = new ArrayList<EMConversationLinkman>();
					String key = prefix == null ? "" : prefix.toString().toLowerCase();
					// The loop walks a copy of all because performFiltering runs on a worker
					// thread while remove can change all from the UI thread.
					for (EMConversationLinkman item : new ArrayList<EMConversationLinkman>(all)) {
						String name = item.name == null ? "" : item.name.toLowerCase();
						// Matching is a case-insensitive substring test on the name or the
						// conversation's user name; for example, key "li" matches the name "Lily",
						// and a null name counts as empty.
						if (name.contains(key) || item.eMConversation.getUserName().toLowerCase().contains(key)) {
							matched.add(item);
						}
					}
					FilterResults results = new FilterResults();
					// An empty key returns the original list itself, so shown becomes the same
					// object as all again and later remove calls touch one list.
					results.values = key.length() == 0 ? all : matched;
					results.count = ((List<?>) results.values).size();
					return results;
				}

				@Override
				@SuppressWarnings("unchecked")
				protected void publishResults(CharSequence constraint, FilterResults results) {
					shown = (List<EMConversationLinkman>) results.values;
					notifyDataSetChanged();
				}
			};
		}
		return filter;
	}
}
