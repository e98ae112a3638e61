package com.cyvarel.live.roomsdk.room.infra.indicator;

import android.content.Context;
import android.graphics.Typeface;

import com.cyvarel.live.roomsdk.bean.other.KindJson;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A room-kind tab title: the kind's name, bold when selected. isDark picks light text for a dark
 * background; it is read when the title is selected or deselected.
 */
public class TabTitleView extends SimplePagerTitleView {

    public boolean isDark = false;

    public TabTitleView(Context context) {
        super(context);
    }

    public void setData(KindJson kind) {
        setText(kind != null ? kind.getKind_name() : null);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(isDark ? 0xFFFFFFFF : 0xFF222222);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(isDark ? 0x99FFFFFF : 0x99222222);
        setTypeface(Typeface.DEFAULT);
    }
}
