package com.cyvarel.live.app.biz.post.indicator;

import android.content.Context;

import com.cyvarel.live.roomsdk.room.infra.indicator.RoomDetailIndicatorTitleView;

/**
 * A tab title of the add-tag sheet: dark text, bold when selected, as the other light-page titles.
 */
public class UserAddTagIndicatorTitleView extends RoomDetailIndicatorTitleView {

    public UserAddTagIndicatorTitleView(Context context) {
        super(context, 0xFF222222, 0x99222222);
    }
}
