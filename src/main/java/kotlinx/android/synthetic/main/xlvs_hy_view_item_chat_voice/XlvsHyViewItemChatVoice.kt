/*
 * Gives Fragments and Activities typed access to eight child views of a chat item layout. Each
 * view follows one pattern. A private inline AndroidExtensionsBase extension calls
 * findViewByIdCached with an R_2 id and the expected class. A Fragment property and an Activity
 * property then cast their receiver and return that result. Because the private getter is inline,
 * its lookup call is copied into each public getter instead of being made through a separate
 * accessor.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_voice

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.ChatBubbleView
import com.cyvarel.live.roomsdk.chat.R_2

private inline val AndroidExtensionsBase.ivRiskTip: AppCompatImageView
  get() = findViewByIdCached(this, R_2.id.ivRiskTip, AppCompatImageView::class.java)

/**
 * Casting to AndroidExtensionsBase throws ClassCastException unless the Fragment implements that
 * type. The same holds for every Fragment and Activity property in this file.
 */
public val Fragment.ivRiskTip: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivRiskTip

public val Activity.ivRiskTip: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivRiskTip

/**
 * This is typed as FrameLayout, which sets it apart from voice_container below, a RelativeLayout.
 */
private inline val AndroidExtensionsBase.voice: FrameLayout
  get() = findViewByIdCached(this, R_2.id.voice, FrameLayout::class.java)

public val Fragment.voice: FrameLayout
  get() = (this as AndroidExtensionsBase).voice

public val Activity.voice: FrameLayout
  get() = (this as AndroidExtensionsBase).voice

private inline val AndroidExtensionsBase.voice_buffering: AppCompatImageView
  get() = findViewByIdCached(this, R_2.id.voice_buffering, AppCompatImageView::class.java)

public val Fragment.voice_buffering: AppCompatImageView
  get() = (this as AndroidExtensionsBase).voice_buffering

public val Activity.voice_buffering: AppCompatImageView
  get() = (this as AndroidExtensionsBase).voice_buffering

private inline val AndroidExtensionsBase.bv_bg: ChatBubbleView
  get() = findViewByIdCached(this, R_2.id.bv_bg, ChatBubbleView::class.java)

public val Fragment.bv_bg: ChatBubbleView
  get() = (this as AndroidExtensionsBase).bv_bg

public val Activity.bv_bg: ChatBubbleView
  get() = (this as AndroidExtensionsBase).bv_bg

/**
 * The same Fragment and Activity extensions exist in the unsupport package, so star-importing both
 * packages makes anim_avatar ambiguous.
 */
private inline val AndroidExtensionsBase.anim_avatar: AvatarView
  get() = findViewByIdCached(this, R_2.id.anim_avatar, AvatarView::class.java)

public val Fragment.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar

public val Activity.anim_avatar: AvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar

/**
 * Inside a Fragment or Activity that declares its own duration member, that member takes
 * precedence over this extension.
 */
private inline val AndroidExtensionsBase.duration: AppCompatTextView
  get() = findViewByIdCached(this, R_2.id.duration, AppCompatTextView::class.java)

public val Fragment.duration: AppCompatTextView
  get() = (this as AndroidExtensionsBase).duration

public val Activity.duration: AppCompatTextView
  get() = (this as AndroidExtensionsBase).duration

private inline val AndroidExtensionsBase.voice_container: RelativeLayout
  get() = findViewByIdCached(this, R_2.id.voice_container, RelativeLayout::class.java)

public val Fragment.voice_container: RelativeLayout
  get() = (this as AndroidExtensionsBase).voice_container

public val Activity.voice_container: RelativeLayout
  get() = (this as AndroidExtensionsBase).voice_container

private inline val AndroidExtensionsBase.voice_status: AppCompatImageView
  get() = findViewByIdCached(this, R_2.id.voice_status, AppCompatImageView::class.java)

public val Fragment.voice_status: AppCompatImageView
  get() = (this as AndroidExtensionsBase).voice_status

public val Activity.voice_status: AppCompatImageView
  get() = (this as AndroidExtensionsBase).voice_status
