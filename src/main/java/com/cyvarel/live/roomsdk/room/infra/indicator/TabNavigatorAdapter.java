/*
 * Supplies the tab title views and the indicator for a pager tab strip whose items are KindJson
 * objects. getTitleView builds a TabTitleView for each index, copies the adapter's isDark flag
 * into it, adds a 16dp horizontal gap, sets the selected state from the registered ViewPager, and
 * makes a click move the pager to that tab. getIndicator inflates a line indicator with a
 * zero-height line. registerViewPager should be called before titles are built, for the same
 * selection and click reasons as in the detail adapter.
 */
package com.cyvarel.live.roomsdk.room.infra.indicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.infra.util.ui.RtlUtils;
import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.roomsdk.bean.other.KindJson;
import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.HashMap;
import java.util.List;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {


    private List<KindJson> titles;
    private int count;
    private ViewPager mViewPager;
    private HashMap<String ,Integer> crumbData = new HashMap<>();
    /**
     * Copied into each title view when it is created, so changing it affects only views built
     * afterwards.
     */
    public boolean isDark = false;

    public TabNavigatorAdapter(List<KindJson> titles) {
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
        TabTitleView titleView = new TabTitleView(context);
        titleView.isDark = isDark;
        // In a right-to-left layout the end side is the left edge, so end padding here and start
        // padding in the other branch both put the 16dp gap on the left, provided the view also
        // resolves to right-to-left.
        if (RtlUtils.isRtl()){
            titleView.setPaddingRelative(0,0,UIUtil.dpToPx(16f),0);
        }else{
            titleView.setPaddingRelative(UIUtil.dpToPx(16f),0,0,0);
        }
        // titles is null when the list was empty, but count is then 0, so this line is reached
        // only for a valid index.
        titleView.setData(titles.get(index));
        if (mViewPager != null && mViewPager.getCurrentItem() == index) {
            titleView.onSelected(index, getCount());
        } else {
            titleView.onDeselected(index, getCount());
        }

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        indicator.setColorRes(R_2.color.xlvs_font_grey_100);
        // A zero line height, also used as the radius, leaves the 16dp-wide line with nothing to
        // draw.
        float lineHeight = UIUtil.dpToPx( 0f);
        indicator.setLineWidth(UIUtil.dpToPx( 16.0f));
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight);
        return indicator;
    }
}
