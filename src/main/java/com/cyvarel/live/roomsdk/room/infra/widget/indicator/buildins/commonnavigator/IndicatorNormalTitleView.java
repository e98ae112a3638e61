package com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator;

import android.content.Context;

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A plain text title that switches straight between its normal and selected colors.
 */
public class IndicatorNormalTitleView extends SimplePagerTitleView {

    public IndicatorNormalTitleView(Context context) {
        super(context);
    }
}
