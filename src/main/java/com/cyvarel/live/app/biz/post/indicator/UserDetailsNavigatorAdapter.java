/*
 * Feeds a common navigator tab strip for a classic ViewPager: one title view per string, badge
 * counts looked up by title text, and a line indicator whose height and radius are 0dp. With two
 * or fewer titles, the first is aligned to the start and the rest to the end. Besides building
 * views, it recolours titles as the pager scrolls: onPageScrolled blends the two titles on either
 * side of the scroll position by the fraction travelled, and once the pager settles it resets
 * every title to the selected or normal color. registerViewPager must run before views are built
 * for selection and click navigation to work.
 */
package com.cyvarel.live.app.biz.post.indicator;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.HashMap;
import java.util.List;

public class UserDetailsNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private ViewPager mViewPager;
    /**
     * Keyed by title, so renaming a page through changeTitleTxt leaves its count behind under the
     * old text.
     */
    private HashMap<String, Integer> crumbData = new HashMap<>();
    public float scale = 0.777778f;
    public int dp13;
    public float textSizeMax;

    private int count;

    public UserDetailsNavigatorAdapter(List<String> json) {
        if (json == null || json.size() == 0) {
            count = 0;
            return;
        }
        count = json.size();
        this.titles = json;

        dp13 = UIUtil.dpToPx(13);
        textSizeMax = UIUtil.getPixelDensity() * 18.0f;
    }

    public void registerViewPager(ViewPager viewpager) {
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
        // For two titles this pushes index 0 to the start edge and index 1 to the end edge; three
        // or more keep the view's own gravity.
        if (titles.size() <= 2) {
            if (index == 0) {
                titleView.title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            } else {
                titleView.title.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }
        }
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
        if (titles != null && pageIndex < titles.size()) {
            titles.set(pageIndex, newTitle);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels, ViewGroup mTitleContainer) {
        // Zero means the pager rests exactly on page index; anything else means it lies between
        // index and index + 1.
        if (positionOffset != 0) {
            //当前item位置
            float size = index + positionOffset;
            //临近item左侧位置
            int leftPosition = (int) Math.floor(size);
            //临近item右侧位置
            int rightPosition = (int) Math.ceil(size);
            //找到临近左右两边的指示器，同时改变对应文字颜色
            UserDetailsIndicatorTitleView leftTxt = (UserDetailsIndicatorTitleView) mTitleContainer.getChildAt(leftPosition);
            // Example: index 2 and offset 0.25 give size 2.25, so the left neighbour is child 2
            // and the right is child 3.
            UserDetailsIndicatorTitleView rightTxt = (UserDetailsIndicatorTitleView) mTitleContainer.getChildAt(rightPosition);

            //颜色改变
            float percent = size - leftPosition;
            // percent is 0.25 in that example, so the left title gets 0.25 and the right 0.75; the
            // two values always sum to 1.
            leftTxt.setTextColor(percent);
            rightTxt.setTextColor(1-percent);
        } else {
            // Resets every child, not only the last two blended, so no title keeps an in-between
            // color after the pager settles.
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
