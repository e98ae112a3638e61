/*
 * Gives any View a tv_online_title property that calls KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_online_title.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

val View.tv_online_title: TextView
    get() = KaceViewUtils.findViewById(this,com.cyvarel.live.roomsdk.room.R_2.id.tv_online_title,TextView::class.java)
