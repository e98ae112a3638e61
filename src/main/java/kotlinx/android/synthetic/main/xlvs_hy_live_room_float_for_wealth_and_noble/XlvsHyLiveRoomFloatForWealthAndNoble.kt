/*
 * Exposes views of the wealth-and-noble layout as extension properties on Activity and Fragment,
 * built the same way for every id. A private inline property on AndroidExtensionsBase looks the
 * view up through findViewByIdCached with the R_2 id and the expected class. The public Activity
 * and Fragment properties cast their receiver to AndroidExtensionsBase and delegate to it. Because
 * the private accessor is inline, its body is copied into each public getter rather than called.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_float_for_wealth_and_noble

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This is private so that callers never see the AndroidExtensionsBase receiver; they reach the
 * view only through the Activity or Fragment forms below.
 */
private inline val AndroidExtensionsBase.wealth_and_noble_float_bg: WfAnimView
    get() = findViewByIdCached(this, R_2.id.wealth_and_noble_float_bg, WfAnimView::class.java)
/**
 * Reading this from an Activity that is not an AndroidExtensionsBase throws ClassCastException,
 * because the compiler does not check the cast.
 */
public val Activity.wealth_and_noble_float_bg: WfAnimView
    get() = (this as AndroidExtensionsBase).wealth_and_noble_float_bg
/**
 * The Fragment form has the same cast precondition as the Activity form.
 */
public val Fragment.wealth_and_noble_float_bg: WfAnimView
    get() = (this as AndroidExtensionsBase).wealth_and_noble_float_bg
/**
 * This name and id also appear in the annual-user-open package; importing both by name into one
 * file makes the name ambiguous, so import only the package for the layout in use.
 */
private inline val AndroidExtensionsBase.guide_line_title_left: Guideline
    get() = findViewByIdCached(this, R_2.id.guide_line_title_left, Guideline::class.java)
public val Activity.guide_line_title_left: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_title_left
public val Fragment.guide_line_title_left: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_title_left
private inline val AndroidExtensionsBase.user_avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.user_avatar, UserAvatarView::class.java)
public val Activity.user_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar
public val Fragment.user_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar
private inline val AndroidExtensionsBase.rl_wealth: RelativeLayout
    get() = findViewByIdCached(this, R_2.id.rl_wealth, RelativeLayout::class.java)
public val Activity.rl_wealth: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_wealth
public val Fragment.rl_wealth: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_wealth
private inline val AndroidExtensionsBase.iv_wealth_icon_frame: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_wealth_icon_frame, ImageView::class.java)
public val Activity.iv_wealth_icon_frame: ImageView
    get() = (this as AndroidExtensionsBase).iv_wealth_icon_frame
public val Fragment.iv_wealth_icon_frame: ImageView
    get() = (this as AndroidExtensionsBase).iv_wealth_icon_frame
private inline val AndroidExtensionsBase.iv_right_icon: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_right_icon, WebImageView::class.java)
public val Activity.iv_right_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_right_icon
public val Fragment.iv_right_icon: WebImageView
    get() = (this as AndroidExtensionsBase).iv_right_icon
/**
 * It is typed as plain View, so callers get no widget-specific members without a cast of their
 * own.
 */
private inline val AndroidExtensionsBase.viewLine: View
    get() = findViewByIdCached(this, R_2.id.viewLine, View::class.java)
public val Activity.viewLine: View
    get() = (this as AndroidExtensionsBase).viewLine
public val Fragment.viewLine: View
    get() = (this as AndroidExtensionsBase).viewLine
/**
 * The class argument fixes the static type callers receive, here StrokeTextView.
 */
private inline val AndroidExtensionsBase.tv_level_sub: StrokeTextView
    get() = findViewByIdCached(this, R_2.id.tv_level_sub, StrokeTextView::class.java)
public val Activity.tv_level_sub: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_level_sub
public val Fragment.tv_level_sub: StrokeTextView
    get() = (this as AndroidExtensionsBase).tv_level_sub
/**
 * This is the last id of the set, and the same pattern of one private property and two public ones
 * applies, so adding an id means adding all three properties.
 */
private inline val AndroidExtensionsBase.noble_float_tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.noble_float_tv_title, TextView::class.java)
public val Activity.noble_float_tv_title: TextView
    get() = (this as AndroidExtensionsBase).noble_float_tv_title
public val Fragment.noble_float_tv_title: TextView
    get() = (this as AndroidExtensionsBase).noble_float_tv_title
