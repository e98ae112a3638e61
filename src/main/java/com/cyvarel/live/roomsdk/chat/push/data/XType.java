/*
 * Source-only int constants naming the kinds of logic message an annotated int may hold. The
 * compiler discards the annotation itself. All fifteen values are distinct: eight lie between 1
 * and 64, and the other seven are 999 or higher.
 */
package com.cyvarel.live.roomsdk.chat.push.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
/**
 * logic message
 */
public @interface XType {
    int NORMAL = 1;
    int ANONYMOUS = 2;//匿名
    int FLOW = 4;
    int GROUP_CHAT_ENTRANCE = 3;
    int PAPER_PLANE = 32;
    //紙飛機入口消息
    int PAPER_PLANE_ENTRANCE = 64;
    int FEEDBACK = 8;
    int FEEDBACK_ENTRANCE = 16;
    int FRIENDS_ARE_PLAYING = 999;
    //message notification
    int MESSAGE_NOTIFY = 1001;
    //礼物历史纪录消息
    int MESSAGE_GIFT_HISTORY = 1002;
    int NOTIFY_PERMISSION_BANNER = 1003;
    int AUTO_STRIKE_UP = 1004;
    int AUTO_STRIKE_UP_ENTRANCE = 100401;
    int AUTO_STRIKE_UP_READ_STATUS = 1005;
}
