/*
 * Supplies tab titles and a line indicator to a common navigator, keeping each title's selection
 * and click in step with a registered ViewPager. The constructor fixes the tab count from the
 * title list. getTitleView reads the pager's current item to set each title's starting state, and
 * a click on a title moves the pager to that tab. The pager reference is optional and can be
 * cleared with unregisterViewPager, so both of these uses check it for null first.
 */
package com.cyvarel.live.app.biz.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class HomeNavigatorAdapter extends CommonNavigatorAdapter {

    public boolean isDark = false;
    private int count;
    private List<String> titles;
    private ViewPager mViewPager;

    /**
     * A null or empty list leaves titles null and the count at zero.
     */
    public HomeNavigatorAdapter(List<String> titles) {
        if (titles != null && titles.size() != 0) {
            this.count = titles.size();
            this.titles = titles;
        } else {
            this.count = 0;
        }
    }

    public void registerViewPager(ViewPager mViewPager){
        this.mViewPager = mViewPager;
    }

    public void unregisterViewPager(){
        this.mViewPager = null;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        HomeIndicatorTitleView simplePagerTitleView = new HomeIndicatorTitleView(context);
        // isDark is copied when the view is built, so changing it later affects only title views
        // built afterwards.
        simplePagerTitleView.isDark = isDark;
        simplePagerTitleView.setPadding(UIUtil.dpToPx(16),0,UIUtil.dpToPx(16),0);
        simplePagerTitleView.setText(titles.get(index));
        // The starting state comes from the pager; with no registered pager, every title starts
        // deselected.
        if (null != mViewPager && mViewPager.getCurrentItem() == index){
            simplePagerTitleView.onSelected(index, getCount());
        }else {
            simplePagerTitleView.onDeselected(index, getCount());
        }
        // 点击切换tab
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mViewPager)
                    mViewPager.setCurrentItem(index);
            }
        });

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = (LinePagerIndicator) LayoutInflater.from(context).inflate(R.layout.page_indicator, null, false);
        indicator.setMode(2);
        indicator.setColorRes(com.cyvarel.live.roomsdk.R.color.color_segment);
        // A height of 0 px also makes the corner radius 0, while the line width is a fixed 12 dp.
        float lineHeight = UIUtil.dpToPx(0);
        float lineWidth =  UIUtil.dpToPx(12);
        indicator.setLineWidth(lineWidth);
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight);
        return indicator;
    }
}
