/*
 * Supplies padded tab title views and a line indicator to a common navigator, one title per list
 * entry. Each title gets 17dp side padding and 3dp bottom padding. Title views read the registered
 * ViewPager to mark the current page as selected, and switch pages on click. Badge counts keyed by
 * title text are applied as views are built. setCrumbCount and changeTitleTxt change state and
 * then call notifyDataSetChanged so the navigator rebuilds its views.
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

public class PaddingNavigatorAdapter extends CommonNavigatorAdapter {

  private List<String> titles;
  private int count;
  private ViewPager mViewPager;
  /**
   * Keyed by title text, so duplicate titles share one count, and renaming a title detaches its
   * count.
   */
  private HashMap<String, Integer> crumbData = new HashMap<>();

  public PaddingNavigatorAdapter(List<String> titles) {
    if (titles == null || titles.size() == 0) {
      // A null or empty list leaves titles null and count 0, so no title view is requested.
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
    PaddingIndicatorTitleView titleView =
        new PaddingIndicatorTitleView(context);
    // 17dp padding left and right and 3dp at the bottom are applied before the text and selection
    // state.
    titleView.setPadding(UIUtil.dpToPx(17), 0, UIUtil.dpToPx(17), UIUtil.dpToPx(3));
    titleView.setText(titles.get(index));
    // Selection is decided at build time from the current page; without a pager, all titles start
    // deselected.
    if (mViewPager != null && mViewPager.getCurrentItem() == index) {
      titleView.onSelected(index, getCount());
    } else {
      titleView.onDeselected(index, getCount());
    }
    Integer crumb = crumbData.get(titles.get(index));
    if (crumb != null) {
      titleView.setCrumbCount(crumb);
    }
    // The listener reads mViewPager only on click, so it does nothing after unregisterViewPager.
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
    LinePagerIndicator indicator =
        (LinePagerIndicator) LayoutInflater.from(context)
            .inflate(R_2.layout.xlvs_view_indicator_line, null, false);
    indicator.setMode(2);
    indicator.setColorRes(R_2.color.xlvs_main_normal);
    // This indicator is shorter and thicker than the other adapters' lines: 12dp wide and 4dp
    // tall, with ends rounded by its height.
    float height = UIUtil.dpToPx(4f);
    indicator.setLineWidth(UIUtil.dpToPx(12f));
    indicator.setLineHeight(height);
    indicator.setRoundRadius(height);
    return indicator;
  }

  public void setCrumbCount(String linkName, int count) {
    crumbData.put(linkName, count);
    notifyDataSetChanged();
  }

  public void changeTitleTxt(int position, String title) {
    // A null list or a position past the end changes nothing and triggers no refresh.
    if (titles != null && position < titles.size()) {
      titles.set(position, title);
      notifyDataSetChanged();
    }
  }
}
