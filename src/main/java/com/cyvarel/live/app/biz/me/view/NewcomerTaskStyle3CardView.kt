/*
 * Reward card shown without progress and with a title of up to two lines.
 */
package com.cyvarel.live.app.biz.me.view

import android.graphics.Rect
import android.view.View

class NewcomerTaskStyle3CardView(
    root: View,
    onClick: (String?) -> Unit,
    onBubbleClick: (Rect, String) -> Unit,
) : NewcomerTaskRewardCardBaseView(
    root = root,
    onClick = onClick,
    onBubbleClick = onBubbleClick,
    showProgress = false,
    titleMaxLines = 2
)
