/*
 * Feeds a common navigator tab strip with one title view per string, a rounded line indicator and
 * badge counts, kept in step with a ViewPager2. The titles list is held by reference, so
 * changeTitleTxt writes into the caller's list too. setCrumbCount stores a count under a title and
 * calls notifyDataSetChanged, and each title view built afterwards looks its title up in that map.
 * registerViewPager must come before views are built, or every title starts deselected and clicks
 * do nothing.
 */
package com.cyvarel.live.app.biz.post.indicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.roomsdk.room.infra.indicator.RoomDetailIndicatorTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.HashMap;
import java.util.List;

public class RoomDetailNavigatorAdapter2 extends CommonNavigatorAdapter {
    private List<String> titles;
    private ViewPager2 mViewPager;
    /**
     * Keyed by title text, not index: equal titles share one count, and renaming a title through
     * changeTitleTxt leaves its old count unreachable.
     */
    private HashMap<String, Integer> crumbData = new HashMap<>();

    /**
     * Fixed at construction, so renames never change it; null or empty input leaves it 0 and
     * titles null.
     */
    private int count;

    public RoomDetailNavigatorAdapter2(List<String> json) {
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
        RoomDetailIndicatorTitleView titleView = new RoomDetailIndicatorTitleView(context);
        titleView.setText(titles.get(index));
        // Only read when the view is built; with current item 1, index 1 is selected and every
        // other index deselected.
        if (mViewPager != null && mViewPager.getCurrentItem() == index) {
            titleView.onSelected(index, getCount());
        } else {
            titleView.onDeselected(index, getCount());
        }
        Integer crumb = crumbData.get(titles.get(index));
        // A title with no stored count keeps the view's default badge.
        if (null != crumb) {
            titleView.setCrumbCount(crumb);
        }

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = (LinePagerIndicator) LayoutInflater.from(context)
                .inflate(2131558880, null, false);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColorRes(2131100099);
        int pixelDP = (int)UIUtil.dpToPx(3);
        indicator.setLineWidth(UIUtil.dpToPx(16));
        indicator.setLineHeight(pixelDP);
        indicator.setRoundRadius(pixelDP);
        return indicator;
    }

    public void setCrumbCount(String type, int count) {
        crumbData.put(type, count);
        notifyDataSetChanged();
    }

    public void changeTitleTxt(int pageIndex, String newTitle) {
        // Only an upper bound is checked, so pageIndex must be non-negative; null titles make this
        // a no-op.
        if (titles != null && pageIndex < titles.size()) {
            titles.set(pageIndex, newTitle);
            notifyDataSetChanged();
        }
    }
}
