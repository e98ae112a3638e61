/*
 * Exposes views of a date-status layout as typed extension properties on View. Each getter hands
 * the receiver, an R.id and the expected class to KaceViewUtils.findViewById. Nothing is stored,
 * so every read repeats the lookup on the receiver's hierarchy.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_live_date_status.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R

val View.tv_introduce: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_introduce, TextView::class.java)

/**
 * Declared as plain View, so callers get only View members here unless they cast.
 */
val View.view_connect_select: View
    get() = KaceViewUtils.findViewById(this, R.id.view_connect_select, View::class.java)

val View.tv_select: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_select, TextView::class.java)

val View.view_connect_announce: View
    get() = KaceViewUtils.findViewById(this, R.id.view_connect_announce, View::class.java)

val View.tv_announce: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_announce, TextView::class.java)

val View.view_connect_success: View
    get() = KaceViewUtils.findViewById(this, R.id.view_connect_success, View::class.java)

val View.tv_date_success: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_date_success, TextView::class.java)
