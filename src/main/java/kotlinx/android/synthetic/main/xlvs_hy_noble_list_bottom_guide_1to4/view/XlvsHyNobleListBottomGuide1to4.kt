/*
 * Gives any View typed properties for the same four ids, each a direct KaceViewUtils.findViewById
 * call on the receiver with the expected class, with no cast or shared base type involved.
 */
package kotlinx.android.synthetic.main.xlvs_hy_noble_list_bottom_guide_1to4.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

val View.viewBg: View
	get() = KaceViewUtils.findViewById(this, RoomResources.id.viewBg, View::class.java)

val View.tvTitle1: TextView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.tvTitle1, TextView::class.java)

val View.tvTitle2: TextView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.tvTitle2, TextView::class.java)

val View.tvAction: TextView
	get() = KaceViewUtils.findViewById(this, RoomResources.id.tvAction, TextView::class.java)
