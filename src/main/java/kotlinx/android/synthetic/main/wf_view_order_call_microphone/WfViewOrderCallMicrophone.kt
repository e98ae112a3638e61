/*
 * Exposes four views of one layout, anim_avatar, iv_empty, wiv_avatar_ext and iv_mic_off, as typed
 * properties on Activity and Fragment, along with a private AndroidExtensionsBase form of each.
 * Every public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached
 * with that receiver, an R_2 id and the expected class, so the host must implement that interface.
 * None of the properties stores a value, so each read repeats the call.
 */
package kotlinx.android.synthetic.main.wf_view_order_call_microphone

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private, so only this file can see it. Here the receiver is already an AndroidExtensionsBase,
 * and it is passed both as the call target and as the first argument.
 */
private val AndroidExtensionsBase.`anim_avatar`: com.cyvarel.live.base.biz.widget.LiveAvatarView
    get() = this.findViewByIdCached(this, R_2.id.anim_avatar, com.cyvarel.live.base.biz.widget.LiveAvatarView::class.java)

/**
 * If an Activity does not implement AndroidExtensionsBase, reading this throws ClassCastException
 * before any lookup happens.
 */
val Activity.`anim_avatar`: com.cyvarel.live.base.biz.widget.LiveAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase, R_2.id.anim_avatar,
    com.cyvarel.live.base.biz.widget.LiveAvatarView::class.java)

/**
 * Same lookup as the Activity form, with the Fragment as receiver. The cast is evaluated twice,
 * once for the call target and once for the argument, both on the same object.
 */
val Fragment.`anim_avatar`: com.cyvarel.live.base.biz.widget.LiveAvatarView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase, R_2.id.anim_avatar,
    com.cyvarel.live.base.biz.widget.LiveAvatarView::class.java)

private val AndroidExtensionsBase.`iv_empty`: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
    get() = this.findViewByIdCached(this, R_2.id.iv_empty, com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)

val Activity.`iv_empty`: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase, R_2.id.iv_empty,
    com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)

val Fragment.`iv_empty`: com.cyvarel.live.base.biz.widget.fillet.FilletImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase, R_2.id.iv_empty,
    com.cyvarel.live.base.biz.widget.fillet.FilletImageView::class.java)

private val AndroidExtensionsBase.`wiv_avatar_ext`: android.widget.ImageView
    get() = this.findViewByIdCached(this, R_2.id.wiv_avatar_ext, android.widget.ImageView::class.java)

val Activity.`wiv_avatar_ext`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase, R_2.id.wiv_avatar_ext,
    android.widget.ImageView::class.java)

val Fragment.`wiv_avatar_ext`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase, R_2.id.wiv_avatar_ext,
    android.widget.ImageView::class.java)

private val AndroidExtensionsBase.`iv_mic_off`: android.widget.ImageView
    get() = this.findViewByIdCached(this, R_2.id.iv_mic_off, android.widget.ImageView::class.java)

val Activity.`iv_mic_off`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase, R_2.id.iv_mic_off,
    android.widget.ImageView::class.java)

val Fragment.`iv_mic_off`: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
    this as com.cytavel.kace.AndroidExtensionsBase, R_2.id.iv_mic_off,
    android.widget.ImageView::class.java)
