/*
 * Returns 215 dp converted to pixels as a Float on every call.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.base.infra.util.ui.UIUtil

private object LiveMsgViewGradientTextSpanMaxWidth: () -> Float {
    override fun invoke(): Float = UIUtil.dpToPx(215f).toFloat()
}
