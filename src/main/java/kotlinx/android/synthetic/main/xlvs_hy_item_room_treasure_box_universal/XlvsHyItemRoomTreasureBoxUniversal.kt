/*
 * Exposes this layout's single RoomUniversalTreasureBoxView on Activity and Fragment by casting
 * the receiver to AndroidExtensionsBase and calling findViewByIdCached. The property and its id
 * are named roomCommonBoxView, not after the view type, so search by that name.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_treasure_box_universal

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomUniversalTreasureBoxView

val Activity.roomCommonBoxView: RoomUniversalTreasureBoxView
    get() = (this as AndroidExtensionsBase).roomCommonBoxView

public val Fragment.roomCommonBoxView: com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomUniversalTreasureBoxView
    get() = (this as AndroidExtensionsBase).roomCommonBoxView

private inline val AndroidExtensionsBase.roomCommonBoxView: com.cyvarel.live.roomsdk.room.biz.treasurebox.RoomUniversalTreasureBoxView
    get() = findViewByIdCached(this, R_2.id.roomCommonBoxView, RoomUniversalTreasureBoxView::class.java)
