/*
 * Exposes two LinearLayout children of a view as properties; each read looks them up by
 * RoomResources id through KaceViewUtils, typed by the class passed along.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_room_preview_view_placeholder.view

import android.view.View
import android.widget.LinearLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

val View.layout_placeholder_msg: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_placeholder_msg, LinearLayout::class.java)

val View.layout_placeholder_mic: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_placeholder_mic, LinearLayout::class.java)
