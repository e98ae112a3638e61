/*
 * Holds shared room view state in one lazily created instance: mic positions, the more-button
 * position, the current banner and the gift message. clear() resets only the mic positions and the
 * banner; moreLocation and giftMsgJson keep their values.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.bean.room.BannerDataJson
import com.cyvarel.live.roomsdk.room.biz.room.base.UserLocation

class RoomViewInstance {

    companion object {

        /** The same single instance as [instance], for callers that call getInstance(). */

        @JvmStatic

        fun getInstance(): RoomViewInstance = instance

        /**
         * Java callers see this getter as instanceOf(), alongside getInstance().
         */
        @get:JvmName("instanceOf")
        @JvmStatic
        val instance: RoomViewInstance by lazyFast {
            RoomViewInstance()
        }
    }

    var micLocation = hashMapOf<Int, UserLocation>()

    /**
     * 更多按钮位置
     */
    var moreLocation: UserLocation = UserLocation(UIUtil.getScreenWidth() / 2, UIUtil.getScreenHeight() / 2)

    var bannerDataJson: BannerDataJson? = null
    var giftMsgJson: GiftMsgJson? = null

    fun clear() {
        micLocation.clear()
        bannerDataJson = null
    }
}
