/*
 * Cross-room PK boss seat that only supplies its layout resource and inherits the rest from
 * BasePkBossSeatView.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.live.roomsdk.room.RoomResources

class RoomCrossPkBossSeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BasePkBossSeatView(context, attrs) {
    override val layoutResId: Int get() = RoomResources.layout.xlvs_layout_room_cross_pk_boss_seat
}
