/*
 * Gives Activity and Fragment code typed access to six views of one layout, found by id. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private inline accessor.
 * That accessor passes the base, an R_2 id and the expected view class to findViewByIdCached. So
 * the receiver must implement AndroidExtensionsBase and have this layout's views in place before
 * any getter is read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_noble_danmu_global

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this accessor is private and inline, its body is copied into both the Activity and
 * Fragment getters below. The lookup call is therefore written once per view id.
 */
private inline val AndroidExtensionsBase.cl_global_danmu: RelativeLayout
  get() = findViewByIdCached(this, R_2.id.cl_global_danmu, RelativeLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here instead of returning null.
 */
public val Activity.cl_global_danmu: RelativeLayout
  @JvmName("getCl_global_danmu")
  get() = (this as AndroidExtensionsBase).cl_global_danmu

public val Fragment.cl_global_danmu: RelativeLayout
  @JvmName("getCl_global_danmu")
  get() = (this as AndroidExtensionsBase).cl_global_danmu

private inline val AndroidExtensionsBase.iv_bg: ImageView
  get() = findViewByIdCached(this, R_2.id.iv_bg, ImageView::class.java)

public val Activity.iv_bg: ImageView
  @JvmName("getIv_bg")
  get() = (this as AndroidExtensionsBase).iv_bg

public val Fragment.iv_bg: ImageView
  @JvmName("getIv_bg")
  get() = (this as AndroidExtensionsBase).iv_bg

private inline val AndroidExtensionsBase.user_avatar: UserAvatarView
  get() = findViewByIdCached(this, R_2.id.user_avatar, UserAvatarView::class.java)

public val Activity.user_avatar: UserAvatarView
  @JvmName("getUser_avatar")
  get() = (this as AndroidExtensionsBase).user_avatar

public val Fragment.user_avatar: UserAvatarView
  @JvmName("getUser_avatar")
  get() = (this as AndroidExtensionsBase).user_avatar

private inline val AndroidExtensionsBase.tv_nick: TextView
  get() = findViewByIdCached(this, R_2.id.tv_nick, TextView::class.java)

public val Activity.tv_nick: TextView
  @JvmName("getTv_nick")
  get() = (this as AndroidExtensionsBase).tv_nick

public val Fragment.tv_nick: TextView
  @JvmName("getTv_nick")
  get() = (this as AndroidExtensionsBase).tv_nick

private inline val AndroidExtensionsBase.user_profile_layout: LabelView
  get() = findViewByIdCached(this, R_2.id.user_profile_layout, LabelView::class.java)

public val Activity.user_profile_layout: LabelView
  @JvmName("getUser_profile_layout")
  get() = (this as AndroidExtensionsBase).user_profile_layout

public val Fragment.user_profile_layout: LabelView
  @JvmName("getUser_profile_layout")
  get() = (this as AndroidExtensionsBase).user_profile_layout

private inline val AndroidExtensionsBase.tv_danmu: TextView
  get() = findViewByIdCached(this, R_2.id.tv_danmu, TextView::class.java)

public val Activity.tv_danmu: TextView
  @JvmName("getTv_danmu")
  get() = (this as AndroidExtensionsBase).tv_danmu

public val Fragment.tv_danmu: TextView
  /**
   * JvmName fixes the getter name Java callers see. The Activity and Fragment versions share that
   * name, which the JVM accepts because their receiver parameter types differ.
   */
  @JvmName("getTv_danmu")
  get() = (this as AndroidExtensionsBase).tv_danmu
