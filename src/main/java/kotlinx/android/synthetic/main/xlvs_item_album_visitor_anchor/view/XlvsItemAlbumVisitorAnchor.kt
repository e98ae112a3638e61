/*
 * Exposes tv_visitor_anchor on any View by looking it up through KaceViewUtils from that view.
 */
package kotlinx.android.synthetic.main.xlvs_item_album_visitor_anchor.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.tv_visitor_anchor: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_visitor_anchor, TextView::class.java)
