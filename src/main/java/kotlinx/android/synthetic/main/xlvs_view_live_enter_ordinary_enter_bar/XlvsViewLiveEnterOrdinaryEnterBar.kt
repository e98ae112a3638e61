/*
 * Gives Activity and Fragment receivers read-only properties for each child of the ordinary enter
 * bar layout. Every public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached on it. It passes that same object as the host, together with an R_2.id
 * constant and the expected view class. Whatever lookup or reuse happens lives in that method, not
 * here. The properties hold no state of their own and can be read in any order, but each read
 * calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_enter_ordinary_enter_bar

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.fl_common: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.fl_common, ConstraintLayout::class.java)

/**
 * The receiver must implement AndroidExtensionsBase. For an Activity that does not, the cast
 * throws ClassCastException on the first read of any property here.
 */
val Activity.fl_common: ConstraintLayout
    get() {
        // base is both the call target and the host argument, so the lookup is tied to this same
        // Activity object.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.fl_common, ConstraintLayout::class.java)
    }

/**
 * The same cast rule applies here. The Fragment class itself, not its host Activity, must
 * implement AndroidExtensionsBase, because the cast is applied to the Fragment.
 */
val Fragment.fl_common: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.fl_common, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.iv_bar_bg: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_bar_bg, ImageView::class.java)

/**
 * Each Activity and Fragment getter repeats the cast and call inline rather than sharing a helper.
 * Changing how the lookup is done means editing every pair below.
 */
val Activity.iv_bar_bg: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_bar_bg, ImageView::class.java)
    }

val Fragment.iv_bar_bg: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_bar_bg, ImageView::class.java)
    }

private val AndroidExtensionsBase.guide_line_left: Guideline
    get() = findViewByIdCached(this, R_2.id.guide_line_left, Guideline::class.java)

val Activity.guide_line_left: Guideline
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.guide_line_left, Guideline::class.java)
    }

val Fragment.guide_line_left: Guideline
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.guide_line_left, Guideline::class.java)
    }

private val AndroidExtensionsBase.bar_user_avatar_view: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.bar_user_avatar_view, UserAvatarView::class.java)

val Activity.bar_user_avatar_view: UserAvatarView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.bar_user_avatar_view, UserAvatarView::class.java)
    }

val Fragment.bar_user_avatar_view: UserAvatarView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.bar_user_avatar_view, UserAvatarView::class.java)
    }

private val AndroidExtensionsBase.labelView: LabelView
    get() = findViewByIdCached(this, R_2.id.labelView, LabelView::class.java)

/**
 * The property name must spell the id exactly as R_2.id.labelView does, camelCase included, or the
 * lookup targets a different id.
 */
val Activity.labelView: LabelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.labelView, LabelView::class.java)
    }

val Fragment.labelView: LabelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.labelView, LabelView::class.java)
    }

private val AndroidExtensionsBase.tv_bar_nick_name: WfTextView
    get() = findViewByIdCached(this, R_2.id.tv_bar_nick_name, WfTextView::class.java)

val Activity.tv_bar_nick_name: WfTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_bar_nick_name, WfTextView::class.java)
    }

val Fragment.tv_bar_nick_name: WfTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_bar_nick_name, WfTextView::class.java)
    }

private val AndroidExtensionsBase.tv_bar_enter_desc: WfTextView
    get() = findViewByIdCached(this, R_2.id.tv_bar_enter_desc, WfTextView::class.java)

val Activity.tv_bar_enter_desc: WfTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_bar_enter_desc, WfTextView::class.java)
    }

val Fragment.tv_bar_enter_desc: WfTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_bar_enter_desc, WfTextView::class.java)
    }

private val AndroidExtensionsBase.iv_bar_anim: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_bar_anim, ImageView::class.java)

/**
 * iv_bar_anim sits last here but second in the noble bar View file. The order has no effect, since
 * each property is independent.
 */
val Activity.iv_bar_anim: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_bar_anim, ImageView::class.java)
    }

/**
 * Like every Fragment getter here, this passes the Fragment itself as host, not its Activity or
 * its root view.
 */
val Fragment.iv_bar_anim: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_bar_anim, ImageView::class.java)
    }
