/*
 * Supplies the tab title views and the underline indicator for a pager tab strip built from a list
 * of title strings. Each title view is built on demand in getTitleView, which takes its selected
 * state from the registered ViewPager's current item, looks up a badge count by the title text,
 * and moves the pager to that tab when clicked. setCrumbCount and changeTitleTxt change the stored
 * data and then call notifyDataSetChanged. registerViewPager should be called before titles are
 * requested; otherwise every tab renders deselected and clicks do nothing.
 */
package com.cyvarel.live.roomsdk.room.infra.indicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.HashMap;
import java.util.List;

public class RoomDetailNavigatorAdapter extends CommonNavigatorAdapter {

    private List<String> titles;
    /**
     * Set once in the constructor. changeTitleTxt only replaces entries and never resizes the
     * list, so count stays equal to titles.size() as long as the caller's list, which is stored
     * without copying, is not resized elsewhere.
     */
    private int count;
    private ViewPager mViewPager;
    /**
     * Badge counts are keyed by title text, so tabs with equal titles share one count, and a tab
     * renamed through changeTitleTxt no longer finds its earlier count.
     */
    private HashMap<String ,Integer> crumbData = new HashMap<>();

    public RoomDetailNavigatorAdapter(List<String> titles) {
        // With a null or empty list, titles stays null and count is 0, so getTitleView must never
        // be reached in that case.
        if (titles == null || titles.size() == 0) {
            count = 0;
        } else {
            count = titles.size();
            this.titles = titles;
        }
    }

    public void registerViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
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
        // The pager is read at build time, so a later page change does not update this view unless
        // the views are built again.
        if (mViewPager != null && mViewPager.getCurrentItem() == index) {
            titleView.onSelected(index, getCount());
        } else {
            titleView.onDeselected(index, getCount());
        }

        Integer integer = crumbData.get(titles.get(index));
        if (integer != null) {
            titleView.setCrumbCount(integer);
        }

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pager field is read when the click happens, so calling unregisterViewPager
                // turns off clicks on views that already exist.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = (LinePagerIndicator) LayoutInflater.from(context).inflate(R_2.layout.xlvs_view_indicator_line,null,false);
        indicator.setMode(2);
        indicator.setColorRes(R_2.color.xlvs_auxiliary_online);
        // The same 3dp value is used for both height and corner radius, so the 16dp line has
        // rounded ends.
        float lineHeight = UIUtil.dpToPx( 3.0f);
        indicator.setLineWidth(UIUtil.dpToPx( 16.0f));
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight);
        return indicator;
    }

    public void setCrumbCount(String key,int count){
        crumbData.put(key,count);
        notifyDataSetChanged();
    }

    public void changeTitleTxt(int position,String title){
        // A negative position passes this check and makes set throw.
        if (titles != null && position < titles.size()){
            titles.set(position,title);
            notifyDataSetChanged();
        }
    }
}
