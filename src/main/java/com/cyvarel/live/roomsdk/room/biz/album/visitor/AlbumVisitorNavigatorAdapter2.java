/*
 * Builds a tab strip for a ViewPager2, with one text title for each string in a list and a rounded
 * line indicator under the selected tab. The navigator takes the tab count from getCount, builds
 * each tab with getTitleView and builds the indicator with getIndicator. The pager passed to
 * registerViewPager decides which title starts selected, and it receives the page switch when a
 * title is tapped. Until a pager is registered, every title is drawn deselected and taps do
 * nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.album.visitor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.infra.util.ui.UIUtil;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.IndicatorNormalTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class AlbumVisitorNavigatorAdapter2 extends CommonNavigatorAdapter {
	
	/**
	 * Set once in the constructor. It is the list size, or 0 for a null or empty list, in which
	 * case titles stays null. The list is kept by reference and count is never recomputed, so
	 * adding strings to the list later does not add tabs.
	 */
	private int count;
	private ViewPager2 mViewPager;
	private List<String> titles;
	
	public AlbumVisitorNavigatorAdapter2(List<String> titles) {
		if (titles != null && titles.size() != 0) {
			count = titles.size();
			this.titles = titles;
		} else {
			count = 0;
		}
	}
	
	public void registerViewPager(ViewPager2 viewPager) {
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
		IndicatorNormalTitleView titleView = new IndicatorNormalTitleView(context);
		titleView.setSelectedColor(Color.parseColor("#252525"));
		titleView.setNormalColor(Color.parseColor("#949BA5"));
		titleView.setText(titles.get(index));
		// The initial look follows the pager's current item: with current item 2, index 2 gets
		// onSelected and every other index gets onDeselected.
		if (mViewPager == null || mViewPager.getCurrentItem() != index) {
			titleView.onDeselected(index, getCount());
		} else {
			titleView.onSelected(index, getCount());
		}
		// mViewPager is read when the title is tapped, not when the view is built, so a title
		// built earlier stops switching pages once unregisterViewPager runs.
		titleView.setOnClickListener(v -> {
			if (mViewPager != null) {
				mViewPager.setCurrentItem(index);
			}
		});
		return titleView;
	}
	
	@Override
	public IPagerIndicator getIndicator(Context context) {
		LayoutInflater m_layoutInflater = LayoutInflater.from(context);
		LinePagerIndicator indicator = (LinePagerIndicator) m_layoutInflater.inflate(RoomResources.layout.xlvs_view_indicator_line, null, false);
		indicator.setMode(2);
		indicator.setColorRes(RoomResources.color.xlvs_main_normal);
		// The corner radius reuses the line height, so the 4dp-high line has fully rounded ends.
		float lineHeight = UIUtil.dpToPx(4.0F);
		indicator.setLineWidth(UIUtil.dpToPx(10.0F));
		indicator.setLineHeight(lineHeight);
		indicator.setRoundRadius(lineHeight);
		return indicator;
	}
}
