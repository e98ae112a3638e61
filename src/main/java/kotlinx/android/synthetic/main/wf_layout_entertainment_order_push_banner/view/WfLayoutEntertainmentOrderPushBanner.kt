/*
 * Extension properties on View give typed access to the order push banner's child views, each
 * passing an R_2 id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.wf_layout_entertainment_order_push_banner.view

import android.view.View
import android.widget.ImageView

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * These getters have no backing field, so every read runs the lookup again; keep the result in a
 * local when using it repeatedly.
 */
val View.ivOrderPushAvatar: ShapeableImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.ivOrderPushAvatar, ShapeableImageView::class.java)

val View.tvOrderPushTitle: WfTextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderPushTitle, WfTextView::class.java)

val View.tvOrderPushCountdown: WfTextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderPushCountdown, WfTextView::class.java)

val View.tvOrderPushChat: WfTextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderPushChat, WfTextView::class.java)

val View.tvOrderPushReject: WfTextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderPushReject, WfTextView::class.java)

/**
 * The chat, reject and accept views share the WfTextView type, so a swapped id would still
 * compile.
 */
val View.tvOrderPushAccept: WfTextView
	get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderPushAccept, WfTextView::class.java)

val View.ivOrderPushClose: ImageView
	get() = KaceViewUtils.findViewById(this, R_2.id.ivOrderPushClose, ImageView::class.java)
