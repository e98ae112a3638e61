/*
 * Callback for chat pushes: intercept returns a flag; onReceiverChatMessage gets a message with
 * its XSession.
 */
package com.cyvarel.live.roomsdk.chat.push;

import com.cyvarel.live.roomsdk.chat.push.data.Chat;
import com.cyvarel.live.roomsdk.chat.push.data.XSession;

public interface OnPushReceiver {
  boolean intercept();

  void onReceiverChatMessage(XSession xSession, Chat message);
}
