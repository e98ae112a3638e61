package com.cyvarel.live.roomsdk.room.infra.indicator;

import android.content.Context;

/**
 * A tab title of the follow list page: dark text, bold when selected, with the count badge of
 * RoomDetailIndicatorTitleView.
 */
public class FollowIndicatorTitleView extends RoomDetailIndicatorTitleView {

    public FollowIndicatorTitleView(Context context) {
        super(context, 0xFF222222, 0x99222222);
    }
}
