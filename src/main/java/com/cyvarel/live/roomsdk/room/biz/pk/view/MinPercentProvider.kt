/*
 * Returns 45 divided by the physical screen size minus 100, as a float, on every call.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.base.infra.util.ui.UIUtil

internal object MinPercentProvider : () -> Float {

    override fun invoke(): Float {
        return 45f / (UIUtil.getPhysicsScreenSize() - 100f)
    }
}
