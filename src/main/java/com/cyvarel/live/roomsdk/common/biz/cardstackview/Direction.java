package com.cyvarel.live.roomsdk.common.biz.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The way a card leaves the stack.
 */
public enum Direction {
    Left,
    Right;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
