package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs;

/**
 * A title that knows where its content (the text) sits within it, so the indicator and badges can
 * follow the text rather than the whole view.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
