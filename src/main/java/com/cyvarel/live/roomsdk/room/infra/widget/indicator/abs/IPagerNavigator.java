package com.cyvarel.live.roomsdk.room.infra.widget.indicator.abs;

/**
 * What MagicIndicator hosts: the pager's callbacks, plus being attached and detached.
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
