/*
 * Handles push messages that PushManager.post has routed as arrived or clicked. Both paths report
 * the event through PushTraceManager. An arrived message whose own type is 2 also has its id
 * recorded in the sift table.
 */
package com.cyvarel.live.roomsdk.chat.push.service;

import com.cyvarel.live.base.push.core.Push;
import com.cyvarel.live.base.push.core.PushMessage;
import com.cyvarel.live.roomsdk.chat.push.PushTraceManager;

import org.json.JSONObject;

/**
 * describe 消息通知分发处理
 */
public final class MessageDispatch {

    private static final String tag = PushManager.TAG;

    /**
     * 消息到达分发
     *
     * @param message 推送消息
     */
    static void dispatchArrivedMessage(PushMessage message) {
        if (message == null) {
            return;
        }
        PushTraceManager.reportMsgReceive(message);
        // Only message type 2 is stored here, because the source-1 path in PushManager.post saves
        // its own ids.
        if (2 == message.type) {
            MessageSiftManager.saveSiftPushId(message.id, message.type);
        }
    }

    /**
     * 消息点击分发
     *
     * @param message 推送消息
     */
    public static void dispatchClickedMessage(PushMessage message) {
        if (message == null) {
            return;
        }
        int notifyId = message.notifyId;
        // The shown notification is cancelled by its notifyId before the click is traced.
        Push.getInstance().cancel(notifyId);
        JSONObject data = message.content;
        PushTraceManager.reportMsgClicked(message);
        switch (message.type) {
        default:
            break;
        }
    }
}
