/*
 * Holds live-room config in one process-wide object with mutable fields; every field except
 * liveConfig starts null until it is set, so readers must handle null.
 */
package com.cyvarel.live.base.infra.util.config

import com.cyvarel.live.roomsdk.bean.gift.GiftDataJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.other.ABJson
import com.cyvarel.live.roomsdk.bean.other.FlagJson
import com.cyvarel.live.roomsdk.bean.room.EmojiTabJson
import com.cyvarel.live.roomsdk.bean.room.LiveConfigJson

object LiveConfig {
    var flags: ArrayList<FlagJson>? = null
    var default_flag: FlagJson? = null
    var emojiList: ArrayList<EmojiTabJson>? = null
    /**
     * JvmName gives the property getter its own JVM name, so it does not clash with the explicit
     * getLiveConfig() below.
     */
    @get:JvmName("liveConfigValue")
    var liveConfig = LiveConfigJson()

    /** The same config, for the callers that ask for it through its getter. */
    fun getLiveConfig(): LiveConfigJson = liveConfig
    var giftConfig: ArrayList<GiftDataJson>? = null
    var allGiftConfig: ArrayList<GiftJson>? = null
    var abJson: ABJson? = null
}
