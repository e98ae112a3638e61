/*
 * Offers the same two lookups on any View. Each access passes the receiver, a RoomResources id and
 * the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_template_switch_item.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

val View.tvTemplate: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvTemplate, FilletTextView::class.java)

val View.view_red_dot: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.view_red_dot, View::class.java)
