/*
 * Exposes three children of the bullet-avatar layout as typed properties on Activity and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * property. That property calls findViewByIdCached with the base, the R_2 id and the expected
 * class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_live_bullet_avatar

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private, so callers reach it only through the Activity and Fragment getters below.
 */
private inline val AndroidExtensionsBase.fl_avatar: FrameLayout
    @JvmName("getFl_avatar") get() = findViewByIdCached(this, R_2.id.fl_avatar, FrameLayout::class.java)
/**
 * The receiver must implement AndroidExtensionsBase, or the unchecked cast throws
 * ClassCastException. Both getters share one JVM name and differ only by receiver parameter type.
 */
val Activity.fl_avatar: FrameLayout
    @JvmName("getFl_avatar") get() = (this as AndroidExtensionsBase).fl_avatar
val Fragment.fl_avatar: FrameLayout
    @JvmName("getFl_avatar") get() = (this as AndroidExtensionsBase).fl_avatar

private inline val AndroidExtensionsBase.anim_avatar: LiveAvatarView
    @JvmName("getAnim_avatar") get() = findViewByIdCached(this, R_2.id.anim_avatar, LiveAvatarView::class.java)
val Activity.anim_avatar: LiveAvatarView
    @JvmName("getAnim_avatar") get() = (this as AndroidExtensionsBase).anim_avatar
val Fragment.anim_avatar: LiveAvatarView
    @JvmName("getAnim_avatar") get() = (this as AndroidExtensionsBase).anim_avatar

private inline val AndroidExtensionsBase.wiv_avatar_ext: ImageView
    @JvmName("getWiv_avatar_ext") get() = findViewByIdCached(this, R_2.id.wiv_avatar_ext, ImageView::class.java)
val Activity.wiv_avatar_ext: ImageView
    @JvmName("getWiv_avatar_ext") get() = (this as AndroidExtensionsBase).wiv_avatar_ext
val Fragment.wiv_avatar_ext: ImageView
    @JvmName("getWiv_avatar_ext") get() = (this as AndroidExtensionsBase).wiv_avatar_ext
