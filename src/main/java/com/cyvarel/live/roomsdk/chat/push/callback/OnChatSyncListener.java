/*
 * Callback pair that reports whether a chat operation succeeded, handing the tip and the message
 * back.
 */
package com.cyvarel.live.roomsdk.chat.push.callback;

import com.cyvarel.live.roomsdk.chat.push.data.Chat;

public interface OnChatSyncListener {
    void onSuccess(long tip, Chat chat);
    void onFailed(long tip, Chat chat, Throwable e);
}
