package kotlinx.android.synthetic.main.xlvs_hy_layout_noble_danmu

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The public Activity and Fragment getters cast to AndroidExtensionsBase and throw
 * ClassCastException when the receiver does not implement it. Ids come from R_2, not R.
 */
private val AndroidExtensionsBase.clRoomDanmu: ConstraintLayout
get() = findViewByIdCached(this, R_2.id.clRoomDanmu,
		ConstraintLayout::class.java)

/**
 * @return A [androidx.constraintlayout.widget.ConstraintLayout] with id `clRoomDanmu`
 */
public val Activity.clRoomDanmu: ConstraintLayout
get() = (this as AndroidExtensionsBase).clRoomDanmu

/**
 * @return A [androidx.constraintlayout.widget.ConstraintLayout] with id `clRoomDanmu`
 */
public val Fragment.clRoomDanmu: ConstraintLayout
get() = (this as AndroidExtensionsBase).clRoomDanmu

/**
 * The property name matches the id R_2.id.iv_bg. Renaming that id breaks this line until both
 * names are changed.
 */
private val AndroidExtensionsBase.iv_bg: ImageView
get() = findViewByIdCached(this, R_2.id.iv_bg, ImageView::class.java)

/**
 * @return A [android.widget.ImageView] with id `iv_bg`
 */
public val Activity.iv_bg: ImageView
get() = (this as AndroidExtensionsBase).iv_bg

/**
 * @return A [android.widget.ImageView] with id `iv_bg`
 */
public val Fragment.iv_bg: ImageView
get() = (this as AndroidExtensionsBase).iv_bg

/**
 * The class passed here, UserAvatarView, is the type every user_avatar getter returns.
 */
private val AndroidExtensionsBase.user_avatar: UserAvatarView
get() = findViewByIdCached(this, R_2.id.user_avatar,
		UserAvatarView::class.java)

/**
 * @return A [com.cyvarel.live.base.biz.widget.UserAvatarView] with id `user_avatar`
 */
public val Activity.user_avatar: UserAvatarView
get() = (this as AndroidExtensionsBase).user_avatar

/**
 * @return A [com.cyvarel.live.base.biz.widget.UserAvatarView] with id `user_avatar`
 */
public val Fragment.user_avatar: UserAvatarView
get() = (this as AndroidExtensionsBase).user_avatar

/**
 * Plain TextView lookup keyed by R_2.id.tv_nick.
 */
private val AndroidExtensionsBase.tv_nick: TextView
get() = findViewByIdCached(this, R_2.id.tv_nick, TextView::class.java)

/**
 * @return A [android.widget.TextView] with id `tv_nick`
 */
public val Activity.tv_nick: TextView
get() = (this as AndroidExtensionsBase).tv_nick

/**
 * @return A [android.widget.TextView] with id `tv_nick`
 */
public val Fragment.tv_nick: TextView
get() = (this as AndroidExtensionsBase).tv_nick

/**
 * Despite the layout-style id, the lookup is typed as LabelView, and callers receive that type.
 */
private val AndroidExtensionsBase.user_profile_layout: LabelView
get() = findViewByIdCached(this, R_2.id.user_profile_layout,
		LabelView::class.java)

/**
 * @return A [com.cyvarel.live.roomsdk.common.biz.label.LabelView] with id `user_profile_layout`
 */
public val Activity.user_profile_layout: LabelView
get() = (this as AndroidExtensionsBase).user_profile_layout

/**
 * @return A [com.cyvarel.live.roomsdk.common.biz.label.LabelView] with id `user_profile_layout`
 */
public val Fragment.user_profile_layout: LabelView
get() = (this as AndroidExtensionsBase).user_profile_layout

/**
 * Typed as WfTextView rather than TextView, so callers get that subclass without casting.
 */
private val AndroidExtensionsBase.tv_danmu: WfTextView
get() = findViewByIdCached(this, R_2.id.tv_danmu,
		WfTextView::class.java)

/**
 * @return A [com.cyvarel.live.base.biz.widget.textview.WfTextView] with id `tv_danmu`
 */
public val Activity.tv_danmu: WfTextView
get() = (this as AndroidExtensionsBase).tv_danmu

/**
 * @return A [com.cyvarel.live.base.biz.widget.textview.WfTextView] with id `tv_danmu`
 */
public val Fragment.tv_danmu: WfTextView
get() = (this as AndroidExtensionsBase).tv_danmu
