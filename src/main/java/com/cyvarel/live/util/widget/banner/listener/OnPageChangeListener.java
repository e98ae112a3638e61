package com.cyvarel.live.util.widget.banner.listener;

/**
 * Page changes of a banner; positions are places in the data, not in the looping pager.
 */
public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
