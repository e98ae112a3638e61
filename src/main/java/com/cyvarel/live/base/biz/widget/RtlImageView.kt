package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cyvarel.live.base.infra.util.ui.RtlUtils

/**
 * ImageView for direction-bearing icons (back arrows, chevrons): mirrored horizontally when the
 * app lays out right to left.
 */
open class RtlImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (RtlUtils.isRtl()) {
            scaleX = -1f
        }
    }
}
