package com.cyvarel.live.util.widget.banner.listener;

/**
 * A tap on a banner page, with its data and its place in the data.
 */
public interface OnBannerListener {

    void OnBannerClick(Object data, int position);
}
