/*
 * Reads the same RoomDurationTreasureBoxView from any View receiver. It passes the view, the R_2
 * id and the class to KaceViewUtils.findViewById on each access.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_treasure_box_duration.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomDurationTreasureBoxView

public val View.roomDurationTreasureBoxView: com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomDurationTreasureBoxView
    get() = KaceViewUtils.findViewById(this, R_2.id.roomDurationTreasureBoxView, RoomDurationTreasureBoxView::class.java)
