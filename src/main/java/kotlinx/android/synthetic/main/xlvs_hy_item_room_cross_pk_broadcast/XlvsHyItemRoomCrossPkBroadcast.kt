/*
 * Exposes the cross PK broadcast item's message TextView to Activities and Fragments through a
 * private inline lookup on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_cross_pk_broadcast

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.tvBroadCastMsg: TextView get() = findViewByIdCached(this, R_2.id.tvBroadCastMsg, TextView::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or this cast throws ClassCastException.
 */
val Activity.tvBroadCastMsg: TextView get() = (this as AndroidExtensionsBase).tvBroadCastMsg

val Fragment.tvBroadCastMsg: TextView get() = (this as AndroidExtensionsBase).tvBroadCastMsg
