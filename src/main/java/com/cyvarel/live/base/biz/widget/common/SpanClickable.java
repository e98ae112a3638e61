package com.cyvarel.live.base.biz.widget.common;

import android.view.View;

/**
 * Lets ClickableSpanTextView dispatch taps to spans that do not extend ClickableSpan.
 */
public interface SpanClickable {

    /**
     * 接口自clickspan
     * Performs the click action associated with this span.
     */
    void onClick(View widget);
}
