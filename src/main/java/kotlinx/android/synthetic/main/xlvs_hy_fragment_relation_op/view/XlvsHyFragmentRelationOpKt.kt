/*
 * Exposes the views of one layout as read-only extension properties on any View that contains
 * them. Each getter resolves its child by a RoomResources id through KaceViewUtils.findViewById,
 * passing the expected class. Nothing is stored here, so every read performs a fresh lookup on the
 * receiver. A caller that touches a view repeatedly may keep the result in a local variable.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_relation_op.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.cp.view.RelationSelectItemView

val View.layout_container: CardView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_container, CardView::class.java)

val View.layout_relations: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_relations, LinearLayout::class.java)

/**
 * The four relation properties differ only in their id, so a fifth item would need one more
 * property with its own id and the same RelationSelectItemView class.
 */
val View.view_relation_1: RelationSelectItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.view_relation_1, RelationSelectItemView::class.java)

val View.view_relation_2: RelationSelectItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.view_relation_2, RelationSelectItemView::class.java)

val View.view_relation_3: RelationSelectItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.view_relation_3, RelationSelectItemView::class.java)

val View.view_relation_4: RelationSelectItemView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.view_relation_4, RelationSelectItemView::class.java)

val View.tv_msg: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_msg, TextView::class.java)

val View.tv_cancel: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_cancel, TextView::class.java)

val View.tv_confirm: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_confirm, TextView::class.java)
