/*
 * Exposes the views of the bottom area layout as properties on Activity and Fragment, covering the
 * follow and chat buttons and the ban tips and unlock row. Each view has a private inline getter
 * on AndroidExtensionsBase that calls findViewByIdCached with the receiver, a numeric id and the
 * expected class. Two public getters for each view cast the Activity or Fragment to
 * AndroidExtensionsBase and delegate to that getter. The compiler does not check this cast, so
 * reading a property on a host that does not implement AndroidExtensionsBase fails at runtime.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_bottom_area

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Private and inline, so the lookup is written once per view and its body is copied into both
 * public getters.
 */
private inline val AndroidExtensionsBase.llBottomArea: LinearLayout
    get() = findViewByIdCached(this, 2131364807, LinearLayout::class.java)
/**
 * Uses as rather than as?, so a non-matching Activity throws ClassCastException instead of
 * yielding null.
 */
val Activity.llBottomArea: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomArea
/**
 * Same path as the Activity getter. A Fragment's own class must implement AndroidExtensionsBase,
 * not just its host Activity.
 */
val Fragment.llBottomArea: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomArea

private inline val AndroidExtensionsBase.clFollowChatArea: LinearLayout
    get() = findViewByIdCached(this, 2131362350, LinearLayout::class.java)
val Activity.clFollowChatArea: LinearLayout
    get() = (this as AndroidExtensionsBase).clFollowChatArea
val Fragment.clFollowChatArea: LinearLayout
    get() = (this as AndroidExtensionsBase).clFollowChatArea

private inline val AndroidExtensionsBase.fl_follow: FilletLinearLayout
    get() = findViewByIdCached(this, 2131363216, FilletLinearLayout::class.java)
val Activity.fl_follow: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).fl_follow
val Fragment.fl_follow: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).fl_follow

private inline val AndroidExtensionsBase.iv_follow: ImageView
    get() = findViewByIdCached(this, 2131364203, ImageView::class.java)
val Activity.iv_follow: ImageView
    get() = (this as AndroidExtensionsBase).iv_follow
val Fragment.iv_follow: ImageView
    get() = (this as AndroidExtensionsBase).iv_follow

/**
 * Declared as AppCompatTextView, so the view behind this id must be that class or a subclass for
 * the value to match the property type.
 */
private inline val AndroidExtensionsBase.tv_follow: AppCompatTextView
    get() = findViewByIdCached(this, 2131366897, AppCompatTextView::class.java)
val Activity.tv_follow: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_follow
val Fragment.tv_follow: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tv_follow

private inline val AndroidExtensionsBase.fl_chat: FilletLinearLayout
    get() = findViewByIdCached(this, 2131363201, FilletLinearLayout::class.java)
val Activity.fl_chat: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).fl_chat
val Fragment.fl_chat: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).fl_chat

/**
 * Declared as ConstraintLayout. The three getters after it look up their views by their own ids,
 * independently of this one.
 */
private inline val AndroidExtensionsBase.llUserBanTips: ConstraintLayout
    get() = findViewByIdCached(this, 2131364910, ConstraintLayout::class.java)
val Activity.llUserBanTips: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llUserBanTips
val Fragment.llUserBanTips: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llUserBanTips

private inline val AndroidExtensionsBase.tv_user_ban_tips: TextView
    get() = findViewByIdCached(this, 2131367471, TextView::class.java)
val Activity.tv_user_ban_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_user_ban_tips
val Fragment.tv_user_ban_tips: TextView
    get() = (this as AndroidExtensionsBase).tv_user_ban_tips

private inline val AndroidExtensionsBase.tv_user_unlock: FilletTextView
    get() = findViewByIdCached(this, 2131367478, FilletTextView::class.java)
val Activity.tv_user_unlock: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_user_unlock
val Fragment.tv_user_unlock: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_user_unlock

/**
 * Like every getter in this file, each read repeats the cast and the findViewByIdCached call, and
 * nothing is kept in a field here.
 */
private inline val AndroidExtensionsBase.iv_unlock_right_tips: ImageView
    get() = findViewByIdCached(this, 2131364570, ImageView::class.java)
val Activity.iv_unlock_right_tips: ImageView
    get() = (this as AndroidExtensionsBase).iv_unlock_right_tips
val Fragment.iv_unlock_right_tips: ImageView
    get() = (this as AndroidExtensionsBase).iv_unlock_right_tips
