/*
 * Exposes this layout's single RoomDurationTreasureBoxView as a property on Activity and Fragment.
 * Both getters cast the receiver to AndroidExtensionsBase, which throws ClassCastException if the
 * receiver does not implement it.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_treasure_box_duration

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomDurationTreasureBoxView

val Activity.roomDurationTreasureBoxView: RoomDurationTreasureBoxView
    get() = (this as AndroidExtensionsBase).roomDurationTreasureBoxView

public val Fragment.roomDurationTreasureBoxView: com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomDurationTreasureBoxView
    get() = (this as AndroidExtensionsBase).roomDurationTreasureBoxView

/**
 * Both public getters reach findViewByIdCached only through this inlined property.
 */
private inline val AndroidExtensionsBase.roomDurationTreasureBoxView: com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomDurationTreasureBoxView
    get() = findViewByIdCached(this, R_2.id.roomDurationTreasureBoxView, RoomDurationTreasureBoxView::class.java)
