/*
 * Supplies tab title views and a line indicator to a common navigator, one title per entry in the
 * given list. It also exposes dp13 and textSizeMax as public fields computed at construction.
 * Title views read the registered ViewPager to mark the current page as selected, and switch pages
 * on click. Badge counts, keyed by title text, are applied per view. setCrumbCount and
 * changeTitleTxt update state and call notifyDataSetChanged so the navigator rebuilds.
 */
package com.cyvarel.live.roomsdk.room.infra.indicator;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.HashMap;
import java.util.List;

public class FollowNavigatorAdapter extends CommonNavigatorAdapter {

  private List<String> titles;
  private int count;
  private ViewPager mViewPager;
  public int dp13;
  public float textSizeMax;
  /**
   * Keyed by title text: duplicate titles share a count, and renaming a title drops its count.
   */
  private HashMap<String, Integer> crumbData = new HashMap<>();

  public FollowNavigatorAdapter(List<String> titles) {
    if (titles == null || titles.size() == 0) {
      count = 0;
    } else {
      count = titles.size();
      this.titles = titles;
      // dp13 and textSizeMax are only set for a non-empty list; otherwise both stay 0.
      dp13 = UIUtil.dpToPx(13);
      if (UIUtil.getPhysicsScreenSize() < 400) {
        // textSizeMax is set only when the physical screen size is under 400. The second
        // assignment replaces the first, so the value ends as 17 times the pixel density, for
        // example 51 at density 3.
        textSizeMax = UIUtil.getScreenWidth() / 23.5f;
        textSizeMax = 17 * UIUtil.getPixelDensity();
      }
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
    FollowIndicatorTitleView titleView =
        new FollowIndicatorTitleView(context);
    titleView.setText(titles.get(index));
    // Selection comes from the pager's current item at build time; with no pager, every title
    // starts deselected.
    if (mViewPager != null && mViewPager.getCurrentItem() == index) {
      titleView.onSelected(index, getCount());
    } else {
      titleView.onDeselected(index, getCount());
    }
    Integer crumb = crumbData.get(titles.get(index));
    if (crumb != null) {
      titleView.setCrumbCount(crumb);
    }
    // mViewPager is read when the click happens, so unregistering turns clicks into no-ops.
    titleView.setOnClickListener(v -> {
      if (mViewPager != null) {
        mViewPager.setCurrentItem(index);
      }
    });
    return titleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator =
        (LinePagerIndicator) LayoutInflater.from(context)
            .inflate(R_2.layout.xlvs_view_indicator_line, null, false);
    indicator.setMode(2);
    indicator.setColorRes(R_2.color.xlvs_main_normal);
    // The indicator line is 16dp by 3dp, with a radius equal to its height.
    float height = UIUtil.dpToPx(3);
    indicator.setLineWidth(UIUtil.dpToPx(16));
    indicator.setLineHeight(height);
    indicator.setRoundRadius(height);
    return indicator;
  }

  public void setCrumbCount(String linkName, int count) {
    // Any stored count replaces the previous one for that title, and every title view is rebuilt.
    crumbData.put(linkName, count);
    notifyDataSetChanged();
  }

  public void changeTitleTxt(int position, String title) {
    // A null list or a position past the end is skipped without a refresh.
    if (titles != null && position < titles.size()) {
      titles.set(position, title);
      notifyDataSetChanged();
    }
  }
}
