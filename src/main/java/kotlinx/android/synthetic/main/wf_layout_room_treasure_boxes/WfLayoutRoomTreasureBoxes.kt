package kotlinx.android.synthetic.main.wf_layout_room_treasure_boxes

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomTreasureBoxesView

/**
 * Accessor for roomTreasureBoxesView at kotlinx.android.synthetic.main.wf_layout_room_treasure_boxes
 */
private inline val AndroidExtensionsBase.roomTreasureBoxesView: RoomTreasureBoxesView? get() =
    findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.roomTreasureBoxesView,
    RoomTreasureBoxesView::class.java)

/**
 * Accessor for roomTreasureBoxesView at kotlinx.android.synthetic.main.wf_layout_room_treasure_boxes
 */
public inline val Activity.roomTreasureBoxesView: RoomTreasureBoxesView? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.roomTreasureBoxesView,
    RoomTreasureBoxesView::class.java)

/**
 * Accessor for roomTreasureBoxesView at kotlinx.android.synthetic.main.wf_layout_room_treasure_boxes
 */
public inline val Fragment.roomTreasureBoxesView: RoomTreasureBoxesView? get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.R_2.id.roomTreasureBoxesView,
    RoomTreasureBoxesView::class.java)
