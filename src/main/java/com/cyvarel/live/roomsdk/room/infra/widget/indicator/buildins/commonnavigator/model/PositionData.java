package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.model;

/**
 * Where one title sits in the navigator: its bounds and the bounds of its content (the text),
 * which the indicator follows.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
