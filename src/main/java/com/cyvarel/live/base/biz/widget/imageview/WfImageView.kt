/*
 * Mirrors the image horizontally, turning the view 180 degrees about its vertical axis, when
 * RtlUtils.isRtl() is true at construction.
 */
package com.cyvarel.live.base.biz.widget.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.cyvarel.live.base.infra.util.ui.RtlUtils

class WfImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ImageView(context, attributeSet) {

    init {
        if (RtlUtils.isRtl()) {
            rotationY = 180f
        }
    }

}
