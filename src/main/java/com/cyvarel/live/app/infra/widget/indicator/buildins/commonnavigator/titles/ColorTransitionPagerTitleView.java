/*
 * Pager title whose text color fades between the normal and selected colors as the pager scrolls.
 * It does this by feeding the leave and enter percentages into ArgbEvaluatorHolder.
 */
package com.cyvarel.live.app.infra.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;

import com.cyvarel.live.app.infra.widget.indicator.buildins.ArgbEvaluatorHolder;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * Does nothing, so in this class the text color is set only by onLeave and onEnter.
     */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A leavePercent of 0 keeps the selected color and 1 reaches the normal color. Values in
        // between give the channel-wise mix.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // This mirrors onLeave: at 0 the text is the normal color and at 1 it is the selected
        // color.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
    }
}
