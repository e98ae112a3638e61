/*
 * Contract for message counters, the current source and sender fields, clearing the source and
 * reloading the counts.
 */
package com.cyvarel.live.roomsdk.chat.message;

public interface Crumb {

	/**
	 * 新的消息数量
	 */
	int getNotifyCount();

	/**
	 * 消息列表的红点数量
	 */
	int getTabCount();

	/**
	 * 新的聊天数量
	 */
	int getChatCount();

	String getFromId();

	String getSrc();

	String getFrom();

	/**
	 * 消息未读信息数量
	 */
	int getLaunchBadgeCount();

	void cleanSrc();

	/**
	 * 重新加载数量
	 */
	void reload();
}
