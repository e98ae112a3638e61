package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.badge;

/**
 * Puts a badge's edge at an anchor, moved by offset pixels.
 */
public class BadgeRule {
    private final BadgeAnchor mAnchor;
    private final int mOffset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public int getOffset() {
        return mOffset;
    }
}
