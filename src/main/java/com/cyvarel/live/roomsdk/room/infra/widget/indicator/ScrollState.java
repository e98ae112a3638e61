package com.cyvarel.live.roomsdk.room.infra.widget.indicator;

/**
 * 对应 ViewPager 中的三种状态
 */
public interface ScrollState {

    // 未翻页的静止状态
    public static final int SCROLL_STATE_IDLE = 0;

    // 翻页时拖拽
    public static final int SCROLL_STATE_DRAGGING = 1;

    // 释放后的持续滚动状态
    public static final int SCROLL_STATE_SETTLING = 2;

}
