/*
 * Source-only int constants for signal types; the compiler discards the annotation itself.
 */
package com.cyvarel.live.roomsdk.chat.push.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface XSignalType {
    //纸飞机飞行中
    int PAPER_PLANE = 1;

    int RED_DOT = 4;

    //活动直播通知
    int LIVE_NOTIFY = 6;
}
