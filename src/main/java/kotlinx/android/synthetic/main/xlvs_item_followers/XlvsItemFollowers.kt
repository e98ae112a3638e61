/*
 * Exposes typed getters for the views of a followers list item, callable on an Activity or a
 * Fragment. Every view id has three properties. A private inline one on AndroidExtensionsBase does
 * the lookup through findViewByIdCached. Public Activity and Fragment versions cast their receiver
 * to AndroidExtensionsBase and delegate to it. Callers therefore need a host that implements
 * AndroidExtensionsBase, and they reach every view through the same single lookup path.
 */
package kotlinx.android.synthetic.main.xlvs_item_followers

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver is passed both as the call target and as the first argument, so the base looks up
 * views in itself. Being private and inline, this getter's body is copied into the two public
 * wrappers below, and no other file can call it.
 */
private inline val AndroidExtensionsBase.ivCheckBox: ImageView
    get() = this.findViewByIdCached(this, R_2.id.ivCheckBox, ImageView::class.java)

/**
 * The `as` cast is unchecked against the Activity type. If the Activity does not implement
 * AndroidExtensionsBase, reading this property throws ClassCastException instead of returning
 * null.
 */
public val Activity.ivCheckBox: ImageView
    get() = (this as AndroidExtensionsBase).ivCheckBox

/**
 * This has the same cast rule as the Activity version. The Fragment itself must implement
 * AndroidExtensionsBase, and the lookup runs against whatever view that base resolves for it.
 */
public val Fragment.ivCheckBox: ImageView
    get() = (this as AndroidExtensionsBase).ivCheckBox

private inline val AndroidExtensionsBase.iv_avatar: UserAvatarView
    get() = this.findViewByIdCached(this, R_2.id.iv_avatar, UserAvatarView::class.java)

public val Activity.iv_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

public val Fragment.iv_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).iv_avatar

/**
 * The custom UserGradeTextLayout class is handed to the lookup, so callers get the nickname layout
 * already typed and need no cast of their own.
 */
private inline val AndroidExtensionsBase.user_nick_layout: UserGradeTextLayout
    get() = this.findViewByIdCached(this, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)

public val Activity.user_nick_layout: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).user_nick_layout

public val Fragment.user_nick_layout: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).user_nick_layout

/**
 * The declared type is LabelView even though the id names a gender and VIP layout. The class
 * passed here must match the view the layout actually inflates under this id.
 */
private inline val AndroidExtensionsBase.userGenderAndVipLayout: LabelView
    get() = this.findViewByIdCached(this, R_2.id.userGenderAndVipLayout, LabelView::class.java)

public val Activity.userGenderAndVipLayout: LabelView
    get() = (this as AndroidExtensionsBase).userGenderAndVipLayout

public val Fragment.userGenderAndVipLayout: LabelView
    get() = (this as AndroidExtensionsBase).userGenderAndVipLayout

private inline val AndroidExtensionsBase.ll_favorability: LinearLayout
    get() = this.findViewByIdCached(this, R_2.id.ll_favorability, LinearLayout::class.java)

public val Activity.ll_favorability: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_favorability

public val Fragment.ll_favorability: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_favorability

/**
 * The declared type is non-null, so callers use the result directly. What happens when the id is
 * absent is left to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.favorability_view: FavorabilityLabelView
    get() = this.findViewByIdCached(this, R_2.id.favorability_view, FavorabilityLabelView::class.java)

public val Activity.favorability_view: FavorabilityLabelView
    get() = (this as AndroidExtensionsBase).favorability_view

public val Fragment.favorability_view: FavorabilityLabelView
    get() = (this as AndroidExtensionsBase).favorability_view

/**
 * This is a ConstraintLayout container. The ivIcon and tvBreakWhiteText getters that follow give
 * separate typed access to views declared in the same item.
 */
private inline val AndroidExtensionsBase.clBreakWhite: ConstraintLayout
    get() = this.findViewByIdCached(this, R_2.id.clBreakWhite, ConstraintLayout::class.java)

public val Activity.clBreakWhite: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBreakWhite

public val Fragment.clBreakWhite: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBreakWhite

private inline val AndroidExtensionsBase.ivIcon: ImageView
    get() = this.findViewByIdCached(this, R_2.id.ivIcon, ImageView::class.java)

public val Activity.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon

public val Fragment.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivIcon

private inline val AndroidExtensionsBase.tvBreakWhiteText: TextView
    get() = this.findViewByIdCached(this, R_2.id.tvBreakWhiteText, TextView::class.java)

public val Activity.tvBreakWhiteText: TextView
    get() = (this as AndroidExtensionsBase).tvBreakWhiteText

public val Fragment.tvBreakWhiteText: TextView
    get() = (this as AndroidExtensionsBase).tvBreakWhiteText

private inline val AndroidExtensionsBase.tv_favorability: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_favorability, TextView::class.java)

public val Activity.tv_favorability: TextView
    get() = (this as AndroidExtensionsBase).tv_favorability

public val Fragment.tv_favorability: TextView
    get() = (this as AndroidExtensionsBase).tv_favorability

private inline val AndroidExtensionsBase.iv_favorability: ImageView
    get() = this.findViewByIdCached(this, R_2.id.iv_favorability, ImageView::class.java)

public val Activity.iv_favorability: ImageView
    get() = (this as AndroidExtensionsBase).iv_favorability

public val Fragment.iv_favorability: ImageView
    get() = (this as AndroidExtensionsBase).iv_favorability

/**
 * This is typed as a plain ImageView, so any widget-specific API on the inflated view is not
 * reachable through this getter.
 */
private inline val AndroidExtensionsBase.icv_me_follow: ImageView
    get() = this.findViewByIdCached(this, R_2.id.icv_me_follow, ImageView::class.java)

public val Activity.icv_me_follow: ImageView
    get() = (this as AndroidExtensionsBase).icv_me_follow

public val Fragment.icv_me_follow: ImageView
    get() = (this as AndroidExtensionsBase).icv_me_follow

private inline val AndroidExtensionsBase.tv_niudan_invite: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_niudan_invite, TextView::class.java)

public val Activity.tv_niudan_invite: TextView
    get() = (this as AndroidExtensionsBase).tv_niudan_invite

public val Fragment.tv_niudan_invite: TextView
    get() = (this as AndroidExtensionsBase).tv_niudan_invite

/**
 * cl_time is the ConstraintLayout container, while tv_time and tv_active_time below are its text
 * views looked up by their own ids.
 */
private inline val AndroidExtensionsBase.cl_time: ConstraintLayout
    get() = this.findViewByIdCached(this, R_2.id.cl_time, ConstraintLayout::class.java)

public val Activity.cl_time: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_time

public val Fragment.cl_time: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_time

private inline val AndroidExtensionsBase.tv_time: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_time, TextView::class.java)

public val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).tv_time

/**
 * This is the last id in the item and follows the same private base getter plus Activity and
 * Fragment wrapper pattern as every id above.
 */
private inline val AndroidExtensionsBase.tv_active_time: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_active_time, TextView::class.java)

public val Activity.tv_active_time: TextView
    get() = (this as AndroidExtensionsBase).tv_active_time

/**
 * For a Fragment, the receiver must implement AndroidExtensionsBase, or the cast fails at the
 * moment this property is read.
 */
public val Fragment.tv_active_time: TextView
    get() = (this as AndroidExtensionsBase).tv_active_time
