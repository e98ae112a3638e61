/*
 * Exposes the four views of the web minimize floating layout on Activity and Fragment receivers,
 * with one pattern per view. A private inline property on AndroidExtensionsBase calls
 * findViewByIdCached, and the public getters cast their receiver to that type and delegate to it.
 * Reads throw ClassCastException when the Activity or Fragment does not implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_web_minimize_floating_view

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.tv_bg: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tv_bg, FilletTextView::class.java)

public val Activity.tv_bg: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_bg

public val Fragment.tv_bg: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_bg

private inline val AndroidExtensionsBase.iv_close_left: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_close_left, ImageView::class.java)

public val Activity.iv_close_left: ImageView
  get() = (this as AndroidExtensionsBase).iv_close_left

public val Fragment.iv_close_left: ImageView
  get() = (this as AndroidExtensionsBase).iv_close_left

/**
 * The class argument is UserAvatarView rather than a platform widget, so callers get that type
 * directly and need no cast of their own.
 */
private inline val AndroidExtensionsBase.iv_profile: UserAvatarView
  get() = findViewByIdCached(this, R_2.id.iv_profile, UserAvatarView::class.java)

public val Activity.iv_profile: UserAvatarView
  get() = (this as AndroidExtensionsBase).iv_profile

public val Fragment.iv_profile: UserAvatarView
  get() = (this as AndroidExtensionsBase).iv_profile

private inline val AndroidExtensionsBase.iv_close_right: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_close_right, ImageView::class.java)

public val Activity.iv_close_right: ImageView
  get() = (this as AndroidExtensionsBase).iv_close_right

public val Fragment.iv_close_right: ImageView
  get() = (this as AndroidExtensionsBase).iv_close_right
