/*
 * Pairs a chat SDK conversation with a display name and photo, which stay null until callers set
 * them.
 */
package com.easemob.chatuidemo.domain;

import com.easemob.chat.EMConversation;

/**
 * 环信的conversation实体
 */
public class EMConversationLinkman {

	public EMConversationLinkman(EMConversation em) {
		eMConversation = em;
	}

	public String name;

	public String photo;

	public EMConversation eMConversation;

}
