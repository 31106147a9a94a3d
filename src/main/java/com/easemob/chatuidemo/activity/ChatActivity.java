/*
 * Shows one conversation as plain text rows and sends typed text to it. onCreate picks single or
 * group chat from the chatType extra and fixes the peer id and title. onResume fetches the
 * conversation for that id again and redraws it. sendText hands a new text message to
 * EMChatManager, clearing the input and redrawing only on success. showMessages also resets the
 * unread count, so viewing the page marks the conversation read.
 */
package com.easemob.chatuidemo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.example.shoubu.R;
import com.example.shoubu.util.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页：显示与 userId（群聊时 groupId）的会话消息，发送文字消息。
 * extras：userId、name、photo、chatType（1 单聊，默认；2 群聊）、groupId
 */
public class ChatActivity extends Activity {

	private EMMessage.ChatType chatType;
	private String toChatId;
	private String toChatName;
	private EMConversation conversation;
	private ListView listView;
	private EditText input;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		// Any chatType other than 2, including a missing extra, is treated as single chat; in
		// group chat the group id doubles as the title.
		if (getIntent().getIntExtra("chatType", 1) == 2) {
			chatType = EMMessage.ChatType.GroupChat;
			toChatId = getIntent().getStringExtra("groupId");
			toChatName = toChatId;
		} else {
			chatType = EMMessage.ChatType.Chat;
			toChatId = getIntent().getStringExtra("userId");
			toChatName = getIntent().getStringExtra("name");
		}
		((TextView) findViewById(R.id.header_title)).setText(toChatName);
		listView = (ListView) findViewById(R.id.list);
		input = (EditText) findViewById(R.id.input);
		findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendText();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The conversation is looked up again on each resume, and showMessages, including the call
		// from sendText's success callback, reads it from this field.
		conversation = EMChatManager.getInstance().getConversation(toChatId);
		showMessages();
	}

	private void sendText() {
		String text = input.getText().toString();
		// Whitespace-only input is dropped, but non-blank text is sent untrimmed.
		if (TextUtils.isEmpty(text.trim())) {
			return;
		}
		EMChatManager.getInstance().sendMessage(new EMMessage(chatType, toChatId, text), new EMCallBack() {

			@Override
			public void onSuccess() {
				input.getText().clear();
				showMessages();
			}

			@Override
			public void onProgress(int progress, String status) {
			}

			@Override
			public void onError(int code, String message) {
				Toaster.showToast(ChatActivity.this, message);
			}
		});
	}

	/** 显示全部消息（最新在最后），并清零未读数 */
	private void showMessages() {
		conversation.resetUnreadMsgCount();
		List<String> rows = new ArrayList<String>();
		for (EMMessage message : conversation.getAllMessages()) {
			// Rows are labelled by comparing the sender with toChatId: while chatting with "u1", a
			// message from "u1" shows the peer name and any other sender shows the chat_me string.
			String sender = toChatId.equals(message.getFrom()) ? toChatName : getString(R.string.chat_me);
			rows.add(sender + "：" + message.getText());
		}
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.row_chat_message, R.id.text, rows));
		// Selecting the last index scrolls the list to the newest message.
		listView.setSelection(rows.size() - 1);
	}
}
