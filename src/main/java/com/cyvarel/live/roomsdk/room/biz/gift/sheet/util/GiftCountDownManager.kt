package com.cyvarel.live.roomsdk.room.biz.gift.sheet.util

import com.cyvarel.live.roomsdk.room.biz.family.RecyclerCountDownHelper

/**
 * The gift sheet's countdowns of time-limited gifts (seconds left, keyed by gift id): one
 * RecyclerCountDownHelper for the whole process, ticking while the gift sheet is open.
 */
object GiftCountDownManager : RecyclerCountDownHelper() {

    /** A gift cell that redraws its countdown on each heartbeat. */
    interface OnItemSchedule : RecyclerCountDownHelper.OnItemSchedule
}
