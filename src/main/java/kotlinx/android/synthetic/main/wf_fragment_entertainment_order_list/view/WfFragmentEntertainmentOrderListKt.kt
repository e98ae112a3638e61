/*
 * Reads the same three widgets as the Activity and Fragment accessors of this layout, but from any
 * View, through KaceViewUtils.findViewById and with no receiver cast. Because this is a separate
 * view package, both sets can use the same names, and the import chooses which one applies.
 */
package kotlinx.android.synthetic.main.wf_fragment_entertainment_order_list.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.EntertainmentOrderTopFadingRecyclerView

val View.wiv_refresh_header: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_refresh_header, WebImageView::class.java)

val View.rv_hosts: EntertainmentOrderTopFadingRecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rv_hosts, EntertainmentOrderTopFadingRecyclerView::class.java)

val View.empty_view: EmptyView
    get() = KaceViewUtils.findViewById(this, R_2.id.empty_view, EmptyView::class.java)
