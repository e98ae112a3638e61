package com.cyvarel.live.util.widget.banner.indicator;

import android.view.View;

import com.cyvarel.live.util.widget.banner.config.IndicatorConfig;
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener;

/**
 * Shows how many banner pages there are and which is current.
 */
public interface Indicator extends OnPageChangeListener {

    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();

    /** The pages changed: count of them, current one selected. */
    void onPageChanged(int count, int currentPosition);
}
