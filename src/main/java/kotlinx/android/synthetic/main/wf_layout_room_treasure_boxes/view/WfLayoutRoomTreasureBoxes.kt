package kotlinx.android.synthetic.main.wf_layout_room_treasure_boxes.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomTreasureBoxesView

/**
 * Accessor for roomTreasureBoxesView at kotlinx.android.synthetic.main.wf_layout_room_treasure_boxes.view
 */
public inline val View.roomTreasureBoxesView: RoomTreasureBoxesView? get() = KaceViewUtils.findViewById(this,
 com.cyvarel.live.roomsdk.room.R_2.id.roomTreasureBoxesView, RoomTreasureBoxesView::class.java)
