/*
 * Same tab-strip behaviour as UserDetailsNavigatorAdapter, but bound to a ViewPager2. It builds
 * one title view per string with optional badge counts found by title text, aligns the two titles
 * of a two-page strip to opposite edges, and returns a 16dp-wide line indicator of 0dp height. As
 * the pager scrolls, onPageScrolled splits a color blend between the titles on either side of the
 * position, and on settling it sets the current title to its selected color and all others to
 * normal. Title views read the registered pager only when built or clicked.
 */
package com.cyvarel.live.app.biz.post.indicator;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.HashMap;
import java.util.List;

public class UserDetailsNavigatorAdapter2 extends CommonNavigatorAdapter {
    private List<String> titles;
    private ViewPager2 mViewPager;
    private HashMap<String, Integer> crumbData = new HashMap<>();
    public float scale = 0.777778f;
    public int dp13;
    public float textSizeMax;

    /**
     * Set once from the constructor list; renames keep it, while null or empty input gives 0 and
     * leaves titles null.
     */
    private int count;

    public UserDetailsNavigatorAdapter2(List<String> json) {
        if (json == null || json.size() == 0) {
            count = 0;
            return;
        }
        count = json.size();
        this.titles = json;

        dp13 = UIUtil.dpToPx(13);
        textSizeMax = UIUtil.getPixelDensity() * 18.0f;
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
        UserDetailsIndicatorTitleView titleView = new UserDetailsIndicatorTitleView(context);
        titleView.setText(titles.get(index));
        if (titles.size() <= 2) {
            if (index == 0) {
                titleView.title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            } else {
                titleView.title.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }
        }
        // Without a registered pager every title is built deselected.
        if (mViewPager != null && mViewPager.getCurrentItem() == index) {
            titleView.onSelected(index, getCount());
        } else {
            titleView.onDeselected(index, getCount());
        }
        Integer crumb = crumbData.get(titles.get(index));
        if (null != crumb) {
            titleView.setCrumbCount(crumb);
        }

        titleView.setOnClickListener(view -> {
            // The pager is read on click, so clicks after unregisterViewPager do nothing.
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
        int pixelDP = (int)UIUtil.dpToPx(0);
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
        // Only the upper bound is checked, so pageIndex must not be negative; with null titles
        // nothing changes.
        if (titles != null && pageIndex < titles.size()) {
            titles.set(pageIndex, newTitle);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels, ViewGroup mTitleContainer) {
        // At offset 0 the pager sits on page index; otherwise it is between index and index + 1.
        if (positionOffset != 0) {
            //当前item位置
            float size = index + positionOffset;
            //临近item左侧位置
            int leftPosition = (int) Math.floor(size);
            //临近item右侧位置
            int rightPosition = (int) Math.ceil(size);
            //找到临近左右两边的指示器，同时改变对应文字颜色
            UserDetailsIndicatorTitleView leftTxt = (UserDetailsIndicatorTitleView) mTitleContainer.getChildAt(leftPosition);
            // With index 0 and offset 0.6, size is 0.6, so floor gives child 0 and ceil gives
            // child 1.
            UserDetailsIndicatorTitleView rightTxt = (UserDetailsIndicatorTitleView) mTitleContainer.getChildAt(rightPosition);

            //颜色改变
            float percent = size - leftPosition;
            // percent is 0.6 there, so the left title receives 0.6 and the right 0.4.
            leftTxt.setTextColor(percent);
            rightTxt.setTextColor(1-percent);
        } else {
            // All children are reset so a title left mid-blend by an earlier scroll ends at a
            // clean selected or normal color.
            for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
                UserDetailsIndicatorTitleView rightTxt = (UserDetailsIndicatorTitleView) mTitleContainer.getChildAt(i);
                if (i == index) {
                    rightTxt.title.setTextColor(rightTxt.mSelectedColor);
                }else {
                    rightTxt.title.setTextColor(rightTxt.mNormalColor);
                }
            }
        }
    }
}
