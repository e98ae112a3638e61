/*
 * Feeds a common navigator tab strip with one title view per string and a rounded line indicator,
 * tied to a ViewPager2 registered after construction. Each title view checks the pager's current
 * item when built to choose selected or deselected styling, and a click moves the pager to that
 * index. Unlike the room detail adapter there are no badge counts and no title edits.
 */
package com.cyvarel.live.app.biz.post.indicator;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class UserAddTagNavigatorAdapter2 extends CommonNavigatorAdapter {
    private List<String> titles;
    private ViewPager2 mViewPager;

    private int count;

    /**
     * Null or empty input leaves count 0 and titles null; otherwise the list is kept by reference.
     */
    public UserAddTagNavigatorAdapter2(List<String> json) {
        if (json == null || json.size() == 0) {
            count = 0;
            return;
        }
        count = json.size();
        this.titles = json;
    }

    public void registerViewPager(ViewPager2 viewpager) {
        mViewPager = viewpager;
    }

    public void unregisterViewPager() {
        mViewPager = null;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        UserAddTagIndicatorTitleView titleView = new UserAddTagIndicatorTitleView(context);
        titleView.setText(titles.get(index));
        if (mViewPager != null && mViewPager.getCurrentItem() == index) {
            titleView.onSelected(index, getCount());
        } else {
            titleView.onDeselected(index, getCount());
        }

        titleView.setOnClickListener(v -> {
            // Read at click time, so unregisterViewPager also disables clicks on views already
            // built.
            if (mViewPager != null) {
                mViewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = (LinePagerIndicator) LayoutInflater.from(context)
                .inflate(2131558880, null, false);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColorRes(2131100209);
        // Here 4dp serves as both height and corner radius of a 10dp-wide line.
        int pixelDP = (int)UIUtil.dpToPx(4);
        indicator.setLineWidth(UIUtil.dpToPx(10));
        indicator.setLineHeight(pixelDP);
        indicator.setRoundRadius(pixelDP);
        return indicator;
    }
}
