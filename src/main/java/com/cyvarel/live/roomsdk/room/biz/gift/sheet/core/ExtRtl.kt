/*
 * Mirrors the gold arrow icon horizontally for right-to-left layouts by rotating it 180 degrees
 * around the Y axis.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.widget.ImageView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.room.R

fun GiftSheet.rtl() {
    if (RtlUtils.isRtl()) {
        findViewById<ImageView>(R.id.iv_gold_arrow).rotationY = 180f
        findViewById<ImageView>(R.id.iv_gold_arrow).rotationY = 180f
    }
}
