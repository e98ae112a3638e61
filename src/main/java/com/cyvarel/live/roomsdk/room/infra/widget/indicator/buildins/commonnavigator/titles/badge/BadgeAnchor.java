package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.badge;

/**
 * What a badge is placed against: an edge of the title's content (its text).
 */
public enum BadgeAnchor {
    CONTENT_TOP,
    CONTENT_RIGHT
}
