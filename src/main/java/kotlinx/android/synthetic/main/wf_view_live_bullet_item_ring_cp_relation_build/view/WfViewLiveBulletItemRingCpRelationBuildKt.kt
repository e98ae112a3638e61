/*
 * Offers the ring CP relation views as extension properties on any View, for code holding the
 * item's root instead of an Activity or Fragment. Each read calls KaceViewUtils.findViewById on
 * that root with the id and expected class, and no cast to AndroidExtensionsBase is involved.
 */
package kotlinx.android.synthetic.main.wf_view_live_bullet_item_ring_cp_relation_build.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.include_cp_relation_avatar: View
    get() = KaceViewUtils.findViewById(this, R_2.id.include_cp_relation_avatar, View::class.java)

val View.tv_cp_relation_message: UrlSpanTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_cp_relation_message, UrlSpanTextView::class.java)

val View.iv_cp_relation_ring: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_cp_relation_ring, ImageView::class.java)

val View.iv_cp_relation_sparkle: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_cp_relation_sparkle, ImageView::class.java)
