/*
 * Gives any View two typed properties, float_avatar and float_timer, each resolving an R_2 id
 * beneath that view through KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.wf_view_order_call_float.view

import com.cyvarel.live.roomsdk.room.R_2

val android.view.View.float_avatar: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.float_avatar, android.widget.ImageView::class.java)

val android.view.View.float_timer: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.float_timer, android.widget.TextView::class.java)
