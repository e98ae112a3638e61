/*
 * Gives any View the same five properties as the Activity and Fragment variants, with no
 * AndroidExtensionsBase cast. Each resolves its child through KaceViewUtils.findViewById on the
 * receiver view, with the R_2 id and class. None has a backing field, so each read repeats the
 * lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_live_auction_status.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

val android.view.View.tvSelectGuest: android.widget.TextView get() =
        KaceViewUtils.findViewById(this, R_2.id.tvSelectGuest, android.widget.TextView::class.java)

val android.view.View.view_connect_select: android.view.View get() =
        KaceViewUtils.findViewById(this, R_2.id.view_connect_select, android.view.View::class.java)

val android.view.View.tvBeginAuction: android.widget.TextView get() =
        KaceViewUtils.findViewById(this, R_2.id.tvBeginAuction, android.widget.TextView::class.java)

val android.view.View.view_connect_announce: android.view.View get() =
        KaceViewUtils.findViewById(this, R_2.id.view_connect_announce, android.view.View::class.java)

val android.view.View.tvSendBlessings: android.widget.TextView get() =
        KaceViewUtils.findViewById(this, R_2.id.tvSendBlessings, android.widget.TextView::class.java)
