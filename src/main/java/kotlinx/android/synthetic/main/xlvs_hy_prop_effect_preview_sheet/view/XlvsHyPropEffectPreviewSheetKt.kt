/*
 * Typed accessors for the children of the prop effect preview sheet layout, with one extension
 * property on View per id. Each getter calls KaceViewUtils.findViewById with the receiver, an
 * R_2.id constant and the class the caller expects. No getter has a backing field, so every read
 * repeats the lookup; keep the result in a local when it is used several times in one pass. No
 * state is shared between the properties, and the receiver decides which view the lookup starts
 * from, so the result depends on which view they are read on.
 */
package kotlinx.android.synthetic.main.xlvs_hy_prop_effect_preview_sheet.view

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.PropsView

/**
 * Declared as plain View, so a widget of any type carrying this id satisfies the property's type.
 */
public val View.dim_view: View
 get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.pb_loading: ProgressBar
 get() = KaceViewUtils.findViewById(this, R_2.id.pb_loading, ProgressBar::class.java)

public val View.layout_sheet_dialog: ConstraintLayout
 get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * A ViewStub removes itself from its parent when it is inflated, so after inflation this id no
 * longer names a stub in the receiver's tree.
 */
public val View.view_stub_anim_enter: ViewStub
 get() = KaceViewUtils.findViewById(this, R_2.id.view_stub_anim_enter, ViewStub::class.java)

public val View.gift_effect_preview_anim_view: WfAnimView
 get() = KaceViewUtils.findViewById(this, R_2.id.gift_effect_preview_anim_view, WfAnimView::class.java)

public val View.user_avatar_view: UserAvatarView
 get() = KaceViewUtils.findViewById(this, R_2.id.user_avatar_view, UserAvatarView::class.java)

public val View.iv_mic_aperture: ImageView
 get() = KaceViewUtils.findViewById(this, R_2.id.iv_mic_aperture, ImageView::class.java)

public val View.iv_lottie_voice: SafeLottieAnimationView
 get() = KaceViewUtils.findViewById(this, R_2.id.iv_lottie_voice, SafeLottieAnimationView::class.java)

public val View.iv_enter_bar: ImageView
 get() = KaceViewUtils.findViewById(this, R_2.id.iv_enter_bar, ImageView::class.java)

public val View.user_bubble_view: PropsView
 get() = KaceViewUtils.findViewById(this, R_2.id.user_bubble_view, PropsView::class.java)

/**
 * Guideline is an invisible ConstraintLayout helper that only positions other views, so moving it
 * moves every view constrained to it.
 */
public val View.guide_line_bottom: Guideline
 get() = KaceViewUtils.findViewById(this, R_2.id.guide_line_bottom, Guideline::class.java)

public val View.view_card_bg: View
 get() = KaceViewUtils.findViewById(this, R_2.id.view_card_bg, View::class.java)

/**
 * The declared type and the class argument, here FilletTextView, have to be changed together, or
 * callers get a type the lookup was not asked for.
 */
public val View.layout_round_corner_bg: FilletTextView
 get() = KaceViewUtils.findViewById(this, R_2.id.layout_round_corner_bg, FilletTextView::class.java)

public val View.layout_normal_bg: View
 get() = KaceViewUtils.findViewById(this, R_2.id.layout_normal_bg, View::class.java)

public val View.layout_top_frame: RatioLayout
 get() = KaceViewUtils.findViewById(this, R_2.id.layout_top_frame, RatioLayout::class.java)

public val View.wiv_top_frame: WebImageView
 get() = KaceViewUtils.findViewById(this, R_2.id.wiv_top_frame, WebImageView::class.java)

public val View.wiv_user_info_bg: WebImageView
 get() = KaceViewUtils.findViewById(this, R_2.id.wiv_user_info_bg, WebImageView::class.java)

public val View.ivBgStyle3: ImageView
 get() = KaceViewUtils.findViewById(this, R_2.id.ivBgStyle3, ImageView::class.java)

public val View.win_user_info_top_left: WebImageView
 get() = KaceViewUtils.findViewById(this, R_2.id.win_user_info_top_left, WebImageView::class.java)

public val View.guideLine: Guideline
 get() = KaceViewUtils.findViewById(this, R_2.id.guideLine, Guideline::class.java)

public val View.win_user_info_top_right: WebImageView
 get() = KaceViewUtils.findViewById(this, R_2.id.win_user_info_top_right, WebImageView::class.java)
