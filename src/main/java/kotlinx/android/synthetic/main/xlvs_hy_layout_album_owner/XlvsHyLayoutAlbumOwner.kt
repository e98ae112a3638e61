/*
 * Exposes the album owner avatar background View, WebImageView avatar and mic position TextView on
 * Activity and Fragment. Each view has one private inline AndroidExtensionsBase getter that calls
 * findViewByIdCached with a roomsdk.room R_2 id. The public versions cast their receiver to
 * AndroidExtensionsBase and read that getter.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_album_owner

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, its body is copied into the public Activity and Fragment getters
 * below, which are its only callers.
 */
private inline val AndroidExtensionsBase.iv_avatar_bg: View
    get() = findViewByIdCached(this, R_2.id.iv_avatar_bg, View::class.java)

/**
 * The cast throws ClassCastException when the Activity does not extend AndroidExtensionsBase.
 */
val Activity.iv_avatar_bg: View
    get() = (this as AndroidExtensionsBase).iv_avatar_bg

val Fragment.iv_avatar_bg: View
    get() = (this as AndroidExtensionsBase).iv_avatar_bg

private inline val AndroidExtensionsBase.iv_avatar: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_avatar, WebImageView::class.java)

val Activity.iv_avatar: WebImageView
    get() = (this as AndroidExtensionsBase).iv_avatar

val Fragment.iv_avatar: WebImageView
    get() = (this as AndroidExtensionsBase).iv_avatar

private inline val AndroidExtensionsBase.tv_mic_pos: TextView
    get() = findViewByIdCached(this, R_2.id.tv_mic_pos, TextView::class.java)

val Activity.tv_mic_pos: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_pos

val Fragment.tv_mic_pos: TextView
    get() = (this as AndroidExtensionsBase).tv_mic_pos
