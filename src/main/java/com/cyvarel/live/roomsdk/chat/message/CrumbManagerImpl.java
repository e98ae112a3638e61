/*
 * Process-wide Crumb reached through getInstance; the JVM creates it once, on the first call,
 * through a nested holder class. Its count getters return 0, its source and sender getters return
 * null, reload only writes a log line, and cleanSrc does nothing. The static clearAllCacheKey
 * removes the message-count and chat-count entries from the user preference store.
 */
package com.cyvarel.live.roomsdk.chat.message;

import com.cyvarel.live.base.biz.background.AppInstances;
import com.cyvarel.live.util.log.HyLog;

public class CrumbManagerImpl implements Crumb {
	private static final String TAG = "CrumbManagerImpl";

	private int notifyCount = -1;
	private int chatCount = -1;
	private int _groupChatCount = 0;
	private int tabCount = -1;

	private static final String KEY_MESSAGE_COUNT = "key_message_count";

	private static final String KEY_LAST_NOTIFY_COUNT = "key_last_notify_count";

	private static final String KEY_LAST_AT_COUNT = "key_last_at_notify_count";

	private static final String KEY_LAST_LIKEVOTESHARE_COUNT = "key_last_likevoteshare_notify_count";

	private static final String KEY_CHAT_COUNT = "key_chat_count";

	/**
	 * Loaded on first access to INSTANCE, so construction waits until getInstance is called.
	 */
	private static class CrumbManagerLoader {
		private final static CrumbManagerImpl INSTANCE = new CrumbManagerImpl();
	}

	public static CrumbManagerImpl getInstance() {
		return CrumbManagerLoader.INSTANCE;
	}

	public void reload() {
		HyLog.i(TAG, "reload crumb count");
	}

	@Override
	public int getNotifyCount() {
		return 0;
	}

	@Override
	public int getTabCount() {
		return 0;
	}

	@Override
	public int getChatCount() {
		return 0;
	}

	@Override
	public String getFromId() {
		return null;
	}

	@Override
	public String getSrc() {
		return null;
	}

	@Override
	public String getFrom() {
		return null;
	}

	@Override
	public int getLaunchBadgeCount() {
		return 0;
	}

	@Override
	public void cleanSrc() {

	}

	public static void clearAllCacheKey() {
		// Only these two keys are removed, in a single edit.
		AppInstances.getUserPreference().edit()
				.remove(KEY_MESSAGE_COUNT)
				.remove(KEY_CHAT_COUNT)
				.apply();
	}
}
