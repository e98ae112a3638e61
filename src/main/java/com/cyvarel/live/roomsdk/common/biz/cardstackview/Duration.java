package com.cyvarel.live.roomsdk.common.biz.cardstackview;

/**
 * How long a swipe animation runs, in ms.
 */
public enum Duration {
    Normal(200),
    Slow(500);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
