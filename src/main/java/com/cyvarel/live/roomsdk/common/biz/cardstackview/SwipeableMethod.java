package com.cyvarel.live.roomsdk.common.biz.cardstackview;

/**
 * Which swipes a stack takes: by finger and by swipe() calls, or none at all.
 */
public enum SwipeableMethod {
    AutomaticAndManual,
    None;

    boolean canSwipe() {
        return this != None;
    }
}
