/*
 * Reads roomCommonBoxView, typed RoomUniversalTreasureBoxView, from any View. It calls
 * KaceViewUtils.findViewById with the receiver, id and class on every access.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_treasure_box_universal.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomUniversalTreasureBoxView

public val View.roomCommonBoxView: com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomUniversalTreasureBoxView
    get() = KaceViewUtils.findViewById(this, R_2.id.roomCommonBoxView, RoomUniversalTreasureBoxView::class.java)
