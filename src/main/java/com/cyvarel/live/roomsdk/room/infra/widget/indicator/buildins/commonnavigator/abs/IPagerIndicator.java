package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the selected title; it follows the pager as it scrolls.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The titles' places, given after each layout of the navigator. */
    void onPositionDataProvide(List<PositionData> dataList);
}
