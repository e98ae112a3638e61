/*
 * Reward card shown with progress and with a title limited to one line.
 */
package com.cyvarel.live.app.biz.me.view

import android.graphics.Rect
import android.view.View

class NewcomerTaskStyle4CardView(
    root: View,
    onClick: (String?) -> Unit,
    onBubbleClick: (Rect, String) -> Unit,
) : NewcomerTaskRewardCardBaseView(
    root = root,
    onClick = onClick,
    onBubbleClick = onBubbleClick,
    showProgress = true,
    titleMaxLines = 1
)
