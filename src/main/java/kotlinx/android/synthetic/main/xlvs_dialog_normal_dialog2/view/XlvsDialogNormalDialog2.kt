/*
 * Gives any View typed shortcuts to eight child views of a dialog layout. Each is a get-only
 * extension property with no backing field, so every read calls KaceViewUtils.findViewById again
 * with the receiver view, an id from the base module's R_2 and the expected widget class.
 */
package kotlinx.android.synthetic.main.xlvs_dialog_normal_dialog2.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Every property here follows this one shape, so a new layout child needs one more line with its
 * R_2 id and widget class.
 */
val View.iv_bg: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, ImageView::class.java)

val View.tv_title: TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

val View.dialog_msg: TextView get() = KaceViewUtils.findViewById(this, R_2.id.dialog_msg, TextView::class.java)

val View.dialog_msg_only: TextView get() = KaceViewUtils.findViewById(this, R_2.id.dialog_msg_only, TextView::class.java)

/**
 * clAction is the only ConstraintLayout here; its declared type and its class argument have to
 * name the same class.
 */
val View.clAction: ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.clAction, ConstraintLayout::class.java)

val View.dialog_confirm: TextView get() = KaceViewUtils.findViewById(this, R_2.id.dialog_confirm, TextView::class.java)

val View.dialog_cancel: TextView get() = KaceViewUtils.findViewById(this, R_2.id.dialog_cancel, TextView::class.java)

val View.iv_close: ImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
