/*
 * Mirrors the noble bar's View properties for the ordinary enter bar. Each read passes the
 * receiver View, an R_2.id constant and the expected class to KaceViewUtils.findViewById. Nothing
 * is stored, so every access repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_enter_ordinary_enter_bar.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * These names match both the noble bar View package and the Activity/Fragment package beside this
 * one. Imports from more than one of them must be aliased or qualified.
 */
val View.fl_common: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_common, ConstraintLayout::class.java)

val View.iv_bar_bg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_bar_bg, ImageView::class.java)

val View.guide_line_left: Guideline
    get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_left, Guideline::class.java)

val View.bar_user_avatar_view: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.bar_user_avatar_view, UserAvatarView::class.java)

val View.labelView: LabelView
    get() = KaceViewUtils.findViewById(this, R_2.id.labelView, LabelView::class.java)

val View.tv_bar_nick_name: WfTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_bar_nick_name, WfTextView::class.java)

val View.tv_bar_enter_desc: WfTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_bar_enter_desc, WfTextView::class.java)

/**
 * iv_bar_anim comes last here, unlike in the noble bar file. The order carries no meaning.
 */
val View.iv_bar_anim: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_bar_anim, ImageView::class.java)
