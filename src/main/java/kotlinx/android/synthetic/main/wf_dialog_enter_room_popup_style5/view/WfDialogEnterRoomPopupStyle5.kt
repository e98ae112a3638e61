/*
 * Exposes the child views of an enter-room popup layout as read-only extension properties on View,
 * so callers can write root.tvName instead of looking up each id by hand. Every getter passes its
 * receiver, an id from R_2 and the expected class to KaceViewUtils.findViewById. Nothing here
 * stores the result, so each property read runs that lookup again.
 */
package kotlinx.android.synthetic.main.wf_dialog_enter_room_popup_style5.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Each property pairs an id with the class token of its own declared type, so callers get a typed
 * value without writing a cast.
 */
val View.rtContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * dim_view is typed as plain View, so callers see only View members on it.
 */
val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

val View.layoutSheetDialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layoutSheetDialog, ConstraintLayout::class.java)

val View.ivDialogBg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivDialogBg, ImageView::class.java)

val View.ivClose: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)

/**
 * avatarView and genderLayout hand back app widget classes rather than platform views, and the
 * class token passed is that widget class.
 */
val View.avatarView: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatarView, UserAvatarView::class.java)

/**
 * A Guideline is a ConstraintLayout positioning helper, so this returns the guide object rather
 * than a visible child.
 */
val View.avatarTopGuide: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.avatarTopGuide, Guideline::class.java)

val View.viewTagBg: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.viewTagBg, ConstraintLayout::class.java)

val View.ivOnline: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOnline, ImageView::class.java)

val View.tvHotTag: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvHotTag, TextView::class.java)

val View.nameContainer: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.nameContainer, ConstraintLayout::class.java)

val View.tvName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvName, TextView::class.java)

val View.genderLayout: UserGenderView
    get() = KaceViewUtils.findViewById(this, R_2.id.genderLayout, UserGenderView::class.java)

val View.tvTags: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvTags, TextView::class.java)

val View.bubbleContainer: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.bubbleContainer, ConstraintLayout::class.java)

val View.ivBubbleBg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivBubbleBg, ImageView::class.java)

val View.tvInviteText: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvInviteText, TextView::class.java)

/**
 * If the layout changes a container's type, the property type and the class token must change
 * together to stay consistent.
 */
val View.flActionContainer: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.flActionContainer, FrameLayout::class.java)

val View.ivActionBg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivActionBg, ImageView::class.java)

val View.tvAction: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAction, TextView::class.java)
