/*
 * Gives any View typed shortcuts to the child views of the invitee success sheet, one read-only
 * extension property per id. Every getter passes its receiver, an id from R_2 and the expected
 * view class to KaceViewUtils.findViewById and returns that result. The properties have no backing
 * fields, so each read repeats the call.
 */
package kotlinx.android.synthetic.main.ring_invitee_cp_success_sheet.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class literal must match the widget type declared for this id in the layout; changing the
 * property type without the literal, or the reverse, puts the two out of step.
 */
val View.clRootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clRootView, ConstraintLayout::class.java)

val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

val View.tv_invitee_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_invitee_title, TextView::class.java)

val View.uav_invitee_left: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.uav_invitee_left, UserAvatarView::class.java)

val View.uav_invitee_right: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.uav_invitee_right, UserAvatarView::class.java)

/**
 * This getter returns the custom RingEntranceLoopAnimView, so the layout entry for ring_anim_view
 * must use that widget class for the typed result to hold.
 */
val View.ring_anim_view: RingEntranceLoopAnimView
    get() = KaceViewUtils.findViewById(this, R_2.id.ring_anim_view, RingEntranceLoopAnimView::class.java)

val View.iv_invitee_link_left: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_invitee_link_left, ImageView::class.java)

val View.iv_invitee_link_right: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_invitee_link_right, ImageView::class.java)

val View.tv_invitee_ring_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_invitee_ring_name, TextView::class.java)

val View.iv_invitee_level: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_invitee_level, ImageView::class.java)

val View.tv_invitee_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_invitee_confirm, TextView::class.java)

val View.iv_invitee_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_invitee_close, ImageView::class.java)
