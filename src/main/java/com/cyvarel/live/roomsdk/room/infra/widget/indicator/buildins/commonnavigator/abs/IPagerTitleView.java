package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs;

/**
 * One tab title. onEnter/onLeave report how far the pager has scrolled toward or away from it.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
