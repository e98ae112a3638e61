/*
 * Finds the broadcast message TextView under any View, calling KaceViewUtils.findViewById on every
 * read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_cross_pk_broadcast.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val View.tvBroadCastMsg: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvBroadCastMsg, TextView::class.java)
