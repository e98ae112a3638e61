/*
 * Typed Activity and Fragment accessors for a push layout's avatar guideline, animated background,
 * avatar view and title text. The public properties cast the receiver to AndroidExtensionsBase and
 * read private extensions that call findViewByIdCached with the matching R_2 id and widget class.
 * Reading any of them needs the Activity or Fragment to implement AndroidExtensionsBase, or the
 * cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_live_room_annual_recharge_user_arrival_push

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument matches the declared Guideline type, so callers get a typed result without
 * casting it themselves.
 */
private val AndroidExtensionsBase.guideline_avatar_bottom: Guideline
    get() = findViewByIdCached(this, R_2.id.guideline_avatar_bottom, Guideline::class.java)
val Activity.guideline_avatar_bottom: Guideline
    get() = (this as AndroidExtensionsBase).guideline_avatar_bottom
val Fragment.guideline_avatar_bottom: Guideline
    get() = (this as AndroidExtensionsBase).guideline_avatar_bottom

private val AndroidExtensionsBase.gift_float_anim_bg: WfAnimView
    get() = findViewByIdCached(this, R_2.id.gift_float_anim_bg, WfAnimView::class.java)
val Activity.gift_float_anim_bg: WfAnimView
    get() = (this as AndroidExtensionsBase).gift_float_anim_bg
val Fragment.gift_float_anim_bg: WfAnimView
    get() = (this as AndroidExtensionsBase).gift_float_anim_bg

/**
 * The property names follow the R_2 id spellings exactly, camelCase here and snake_case above, so
 * renaming an id means renaming its three accessors together.
 */
private val AndroidExtensionsBase.avatarView: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.avatarView, UserAvatarView::class.java)
val Activity.avatarView: UserAvatarView
    get() = (this as AndroidExtensionsBase).avatarView
val Fragment.avatarView: UserAvatarView
    get() = (this as AndroidExtensionsBase).avatarView

private val AndroidExtensionsBase.tvAnnualTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvAnnualTitle, TextView::class.java)
val Activity.tvAnnualTitle: TextView
    get() = (this as AndroidExtensionsBase).tvAnnualTitle
val Fragment.tvAnnualTitle: TextView
    get() = (this as AndroidExtensionsBase).tvAnnualTitle
