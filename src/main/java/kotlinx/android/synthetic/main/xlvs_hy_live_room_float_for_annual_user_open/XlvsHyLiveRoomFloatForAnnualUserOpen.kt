/*
 * Exposes views of one layout as extension properties on Activity and Fragment. For each id, a
 * private inline property on AndroidExtensionsBase calls findViewByIdCached with the receiver, the
 * R_2 id and the expected class. The Activity and Fragment properties cast their receiver to
 * AndroidExtensionsBase and read that inline property, so the lookup body is copied into both
 * getters.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_float_for_annual_user_open

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.annual_user_open_float_bg: WfAnimView
    get() = findViewByIdCached(this, R_2.id.annual_user_open_float_bg, WfAnimView::class.java)
/**
 * The compiler does not check this cast, so reading it from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.annual_user_open_float_bg: WfAnimView
    get() = (this as AndroidExtensionsBase).annual_user_open_float_bg
/**
 * The Fragment form has the same cast precondition as the Activity form above.
 */
public val Fragment.annual_user_open_float_bg: WfAnimView
    get() = (this as AndroidExtensionsBase).annual_user_open_float_bg
private inline val AndroidExtensionsBase.guide_line_title_left: Guideline
    get() = findViewByIdCached(this, R_2.id.guide_line_title_left, Guideline::class.java)
public val Activity.guide_line_title_left: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_title_left
public val Fragment.guide_line_title_left: Guideline
    get() = (this as AndroidExtensionsBase).guide_line_title_left
/**
 * user_avatar and guide_line_title_left also exist, with the same ids, in the wealth-and-noble
 * package; importing both by name into one file is ambiguous.
 */
private inline val AndroidExtensionsBase.user_avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.user_avatar, UserAvatarView::class.java)
public val Activity.user_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar
public val Fragment.user_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).user_avatar
private inline val AndroidExtensionsBase.annual_user_open_tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.annual_user_open_tv_title, TextView::class.java)
public val Activity.annual_user_open_tv_title: TextView
    get() = (this as AndroidExtensionsBase).annual_user_open_tv_title
public val Fragment.annual_user_open_tv_title: TextView
    get() = (this as AndroidExtensionsBase).annual_user_open_tv_title
