/*
 * A stateless factory that builds a new helper on each call, so every caller gets its own
 * instance.
 */
package com.cyvarel.live.app.biz.main.entrance

import com.cyvarel.live.roomsdk.room.biz.floatingview.roomhome.RoomHomeFloatingBallHelper

internal object RoomHomeFloatingBallHelperFactory : () -> RoomHomeFloatingBallHelper {
    override fun invoke(): RoomHomeFloatingBallHelper {
        return RoomHomeFloatingBallHelper()
    }
}
