/*
 * Exposes each child of the floating view layout as a typed, read-only property on Activity and
 * Fragment, keyed by R_2 ids. A private inline extension on AndroidExtensionsBase performs the
 * lookup by calling findViewByIdCached with the host, the id and the expected class. The public
 * Activity and Fragment properties cast their receiver to AndroidExtensionsBase and delegate to
 * that extension. Every read calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_en_floating_view

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this getter is private and inline, its body is copied into the two public accessors
 * below. The lookup is written once per id and adds no extra call at runtime.
 */
private inline val AndroidExtensionsBase.tv_bg: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tv_bg, FilletTextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such activities can read these properties; the Fragment variants have the same rule.
 */
public val Activity.tv_bg: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_bg

public val Fragment.tv_bg: FilletTextView
  get() = (this as AndroidExtensionsBase).tv_bg

private inline val AndroidExtensionsBase.layout_ktv_container: FrameLayout
  get() = findViewByIdCached(this, R_2.id.layout_ktv_container, FrameLayout::class.java)

public val Activity.layout_ktv_container: FrameLayout
  get() = (this as AndroidExtensionsBase).layout_ktv_container

public val Fragment.layout_ktv_container: FrameLayout
  get() = (this as AndroidExtensionsBase).layout_ktv_container

private inline val AndroidExtensionsBase.iv_close_left: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_close_left, ImageView::class.java)

public val Activity.iv_close_left: ImageView
  get() = (this as AndroidExtensionsBase).iv_close_left

public val Fragment.iv_close_left: ImageView
  get() = (this as AndroidExtensionsBase).iv_close_left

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
