/*
 * Gives Activity and Fragment classes typed, property-style access to the views of one screen
 * layout by resource id. For each view, a private inline getter on AndroidExtensionsBase pairs an
 * R_2.id entry with the expected view class and passes both to findViewByIdCached. Matching public
 * getters on Activity and Fragment cast the receiver to AndroidExtensionsBase and delegate to that
 * getter. No state is held here: each read of a property calls findViewByIdCached again, so any
 * reuse of found views depends on that function. The receiver must implement
 * AndroidExtensionsBase, because the cast otherwise throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_prop_effect_preview_sheet

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.PropsView

/**
 * The id and the class token are passed together, so the result comes back already typed and
 * callers need no cast. Changing a view's type in the layout means changing the class token here
 * and the return type in all three getters of that name.
 */
private inline val AndroidExtensionsBase.dim_view: View
        get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * A Kotlin `as` cast is checked at run time, so an Activity that is not an AndroidExtensionsBase
 * throws here, before any lookup runs.
 */
public val Activity.dim_view: View
        get() = (this as AndroidExtensionsBase).dim_view

/**
 * The cast applies to the Fragment object itself, not to its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase on its own.
 */
public val Fragment.dim_view: View
        get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.pb_loading: ProgressBar
        get() = findViewByIdCached(this, R_2.id.pb_loading, ProgressBar::class.java)

public val Activity.pb_loading: ProgressBar
        get() = (this as AndroidExtensionsBase).pb_loading

public val Fragment.pb_loading: ProgressBar
        get() = (this as AndroidExtensionsBase).pb_loading

/**
 * The return type is the concrete ConstraintLayout, so callers can use ConstraintLayout-only APIs
 * on it without casting.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
        get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
        get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
        get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * A ViewStub replaces itself in its parent when it is inflated, so this getter gives the stub
 * object, not the inflated content. Nothing here inflates it.
 */
private inline val AndroidExtensionsBase.view_stub_anim_enter: ViewStub
        get() = findViewByIdCached(this, R_2.id.view_stub_anim_enter, ViewStub::class.java)

public val Activity.view_stub_anim_enter: ViewStub
        get() = (this as AndroidExtensionsBase).view_stub_anim_enter

public val Fragment.view_stub_anim_enter: ViewStub
        get() = (this as AndroidExtensionsBase).view_stub_anim_enter

private inline val AndroidExtensionsBase.gift_effect_preview_anim_view: WfAnimView
        get() = findViewByIdCached(this, R_2.id.gift_effect_preview_anim_view, WfAnimView::class.java)

public val Activity.gift_effect_preview_anim_view: WfAnimView
        get() = (this as AndroidExtensionsBase).gift_effect_preview_anim_view

public val Fragment.gift_effect_preview_anim_view: WfAnimView
        get() = (this as AndroidExtensionsBase).gift_effect_preview_anim_view

private inline val AndroidExtensionsBase.user_avatar_view: UserAvatarView
        get() = findViewByIdCached(this, R_2.id.user_avatar_view,
        UserAvatarView::class.java)

public val Activity.user_avatar_view: UserAvatarView
        get() = (this as AndroidExtensionsBase).user_avatar_view

public val Fragment.user_avatar_view: UserAvatarView
        get() = (this as AndroidExtensionsBase).user_avatar_view

private inline val AndroidExtensionsBase.iv_mic_aperture: ImageView
        get() = findViewByIdCached(this, R_2.id.iv_mic_aperture, ImageView::class.java)

public val Activity.iv_mic_aperture: ImageView
        get() = (this as AndroidExtensionsBase).iv_mic_aperture

public val Fragment.iv_mic_aperture: ImageView
        get() = (this as AndroidExtensionsBase).iv_mic_aperture

private inline val AndroidExtensionsBase.iv_lottie_voice: SafeLottieAnimationView
        get() = findViewByIdCached(this, R_2.id.iv_lottie_voice,
        SafeLottieAnimationView::class.java)

public val Activity.iv_lottie_voice: SafeLottieAnimationView
        get() = (this as AndroidExtensionsBase).iv_lottie_voice

public val Fragment.iv_lottie_voice: SafeLottieAnimationView
        get() = (this as AndroidExtensionsBase).iv_lottie_voice

private inline val AndroidExtensionsBase.iv_enter_bar: ImageView
        get() = findViewByIdCached(this, R_2.id.iv_enter_bar, ImageView::class.java)

public val Activity.iv_enter_bar: ImageView
        get() = (this as AndroidExtensionsBase).iv_enter_bar

public val Fragment.iv_enter_bar: ImageView
        get() = (this as AndroidExtensionsBase).iv_enter_bar

/**
 * The class token is PropsView, so this getter returns a PropsView whatever the property name
 * suggests. Calls on it must match that type.
 */
private inline val AndroidExtensionsBase.user_bubble_view: PropsView
        get() = findViewByIdCached(this, R_2.id.user_bubble_view,
        PropsView::class.java)

public val Activity.user_bubble_view: PropsView
        get() = (this as AndroidExtensionsBase).user_bubble_view

public val Fragment.user_bubble_view: PropsView
        get() = (this as AndroidExtensionsBase).user_bubble_view

/**
 * This guide_line_bottom and guideLine further down use different ids and are separate Guideline
 * properties. Mixing them up changes which guide a caller reads or moves.
 */
private inline val AndroidExtensionsBase.guide_line_bottom: Guideline
        get() = findViewByIdCached(this, R_2.id.guide_line_bottom, Guideline::class.java)

public val Activity.guide_line_bottom: Guideline
        get() = (this as AndroidExtensionsBase).guide_line_bottom

public val Fragment.guide_line_bottom: Guideline
        get() = (this as AndroidExtensionsBase).guide_line_bottom

private inline val AndroidExtensionsBase.view_card_bg: View
        get() = findViewByIdCached(this, R_2.id.view_card_bg, View::class.java)

public val Activity.view_card_bg: View
        get() = (this as AndroidExtensionsBase).view_card_bg

public val Fragment.view_card_bg: View
        get() = (this as AndroidExtensionsBase).view_card_bg

/**
 * Although its name starts with layout, this property is typed FilletTextView. Methods called on
 * it must fit that class, not a generic layout.
 */
private inline val AndroidExtensionsBase.layout_round_corner_bg: FilletTextView
        get() = findViewByIdCached(this, R_2.id.layout_round_corner_bg, FilletTextView::class.java)

public val Activity.layout_round_corner_bg: FilletTextView
        get() = (this as AndroidExtensionsBase).layout_round_corner_bg

public val Fragment.layout_round_corner_bg: FilletTextView
        get() = (this as AndroidExtensionsBase).layout_round_corner_bg

private inline val AndroidExtensionsBase.layout_normal_bg: View
        get() = findViewByIdCached(this, R_2.id.layout_normal_bg, View::class.java)

public val Activity.layout_normal_bg: View
        get() = (this as AndroidExtensionsBase).layout_normal_bg

public val Fragment.layout_normal_bg: View
        get() = (this as AndroidExtensionsBase).layout_normal_bg

/**
 * RatioLayout and the WebImageView properties after it resolve through the same pattern. Only the
 * id and the class token differ.
 */
private inline val AndroidExtensionsBase.layout_top_frame: RatioLayout
        get() = findViewByIdCached(this, R_2.id.layout_top_frame, RatioLayout::class.java)

public val Activity.layout_top_frame: RatioLayout
        get() = (this as AndroidExtensionsBase).layout_top_frame

public val Fragment.layout_top_frame: RatioLayout
        get() = (this as AndroidExtensionsBase).layout_top_frame

private inline val AndroidExtensionsBase.wiv_top_frame: WebImageView
        get() = findViewByIdCached(this, R_2.id.wiv_top_frame, WebImageView::class.java)

public val Activity.wiv_top_frame: WebImageView
        get() = (this as AndroidExtensionsBase).wiv_top_frame

public val Fragment.wiv_top_frame: WebImageView
        get() = (this as AndroidExtensionsBase).wiv_top_frame

private inline val AndroidExtensionsBase.wiv_user_info_bg: WebImageView
        get() = findViewByIdCached(this, R_2.id.wiv_user_info_bg, WebImageView::class.java)

public val Activity.wiv_user_info_bg: WebImageView
        get() = (this as AndroidExtensionsBase).wiv_user_info_bg

public val Fragment.wiv_user_info_bg: WebImageView
        get() = (this as AndroidExtensionsBase).wiv_user_info_bg

/**
 * The property name copies the id R_2.id.ivBgStyle3 exactly, camelCase included, just as every
 * other property here copies its id name.
 */
private inline val AndroidExtensionsBase.ivBgStyle3: ImageView
        get() = findViewByIdCached(this, R_2.id.ivBgStyle3, ImageView::class.java)

public val Activity.ivBgStyle3: ImageView
        get() = (this as AndroidExtensionsBase).ivBgStyle3

public val Fragment.ivBgStyle3: ImageView
        get() = (this as AndroidExtensionsBase).ivBgStyle3

/**
 * win_user_info_top_left and win_user_info_top_right below are distinct ids that are both typed
 * WebImageView. Their names follow the ids as written, including the win prefix.
 */
private inline val AndroidExtensionsBase.win_user_info_top_left: WebImageView
        get() = findViewByIdCached(this, R_2.id.win_user_info_top_left, WebImageView::class.java)

public val Activity.win_user_info_top_left: WebImageView
        get() = (this as AndroidExtensionsBase).win_user_info_top_left

public val Fragment.win_user_info_top_left: WebImageView
        get() = (this as AndroidExtensionsBase).win_user_info_top_left

private inline val AndroidExtensionsBase.guideLine: Guideline
        get() = findViewByIdCached(this, R_2.id.guideLine, Guideline::class.java)

public val Activity.guideLine: Guideline
        get() = (this as AndroidExtensionsBase).guideLine

public val Fragment.guideLine: Guideline
        get() = (this as AndroidExtensionsBase).guideLine

private inline val AndroidExtensionsBase.win_user_info_top_right: WebImageView
        get() = findViewByIdCached(this, R_2.id.win_user_info_top_right, WebImageView::class.java)

public val Activity.win_user_info_top_right: WebImageView
        get() = (this as AndroidExtensionsBase).win_user_info_top_right

/**
 * To add a view, copy all three declarations with the new id and class. The Activity and Fragment
 * getters reach the lookup only through the private getter of the same name.
 */
public val Fragment.win_user_info_top_right: WebImageView
        get() = (this as AndroidExtensionsBase).win_user_info_top_right
