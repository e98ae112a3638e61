/*
 * Maps an enter-room popup's box_style to its dialog class, covering styles 3 through 6, and
 * returns it with the popup data already assigned. Any other style is logged to the
 * recommend-popup trace with source "factory" and yields null.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.app.Activity
import com.cyvarel.live.base.biz.utils.RoomRecommendPopupTrace
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.roomsdk.bean.home.EnterRoomPopupJson

object EnterRoomPopupFactory {

    fun create(
        activity: Activity,
        data: EnterRoomPopupJson
    ): BaseParentSheet? {
        // Each branch sets data inside apply, so the caller receives a dialog that already holds
        // its data.
        return when (data.box_style) {
            3 -> {
                EnterRoomPopupStyle3Dialog(activity).apply {
                    this.data = data
                }
            }

            4 -> {
                EnterRoomPopupStyle4Dialog(activity).apply {
                    this.data = data
                }
            }

            5 -> {
                EnterRoomPopupStyle5Dialog(activity).apply {
                    this.data = data
                }
            }

            6 -> {
                EnterRoomPopupStyle6Dialog(activity).apply {
                    this.data = data
                }
            }

            else -> {
                RoomRecommendPopupTrace.log(
                    src = "factory",
                    step = "factory_null",
                    reason = "unsupported_style",
                    rid = data.rule_id,
                    room = data.room?.room_id,
                    style = data.box_style
                )
                // EnterRoomPopupStrategy finishes with reason unsupported_style on this null
                // without tracing again, because this log already records it.
                null
            }
        }
    }

}
