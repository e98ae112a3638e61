/*
 * Gives typed access to the views of a microphone preview item layout, each one found by its
 * RoomResources.id value. Each private inline getter on AndroidExtensionsBase passes its receiver,
 * one id and the expected class to findViewByIdCached. The public Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase and forward to the private getter of the same name.
 * A lookup therefore goes from the Activity or Fragment, through the cast, to the shared lookup
 * call, and no state is held in this file.
 */
package kotlinx.android.synthetic.main.wf_room_game_mode_mic_preview_item

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletCropTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer

// Cached lookups shared by the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.view_avatar_bounds_anchor: View
  get() = findViewByIdCached(this, RoomResources.id.view_avatar_bounds_anchor, View::class.java)

/**
 * Because the getter is inline, its body is copied into every call site, so each read of
 * iv_lottie_voice calls findViewByIdCached again and keeps no field here.
 */
private inline val AndroidExtensionsBase.iv_lottie_voice: SafeLottieAnimationView
  get() = findViewByIdCached(this, RoomResources.id.iv_lottie_voice, SafeLottieAnimationView::class.java)

/**
 * Unlike its neighbours this name is camel case, matching its id. The property name only affects
 * callers; which view is found depends on the RoomResources.id field alone.
 */
private inline val AndroidExtensionsBase.ivMicAperture: ImageView
  get() = findViewByIdCached(this, RoomResources.id.ivMicAperture, ImageView::class.java)

/**
 * Each getter pairs one id with one class. If the view's type in the layout changes, the class
 * argument, the declared type here and the matching Activity and Fragment getters below all need
 * the same change.
 */
private inline val AndroidExtensionsBase.anim_avatar: LiveAvatarView
  get() = findViewByIdCached(this, RoomResources.id.anim_avatar, LiveAvatarView::class.java)

/**
 * FilletCropTextView and FilletImageView are returned as their own types, so callers can reach
 * their members without a cast.
 */
private inline val AndroidExtensionsBase.leavingView: FilletCropTextView
  get() = findViewByIdCached(this, RoomResources.id.leavingView, FilletCropTextView::class.java)

private inline val AndroidExtensionsBase.iv_empty: FilletImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_empty, FilletImageView::class.java)

private inline val AndroidExtensionsBase.wiv_avatar_ext: ImageView
  get() = findViewByIdCached(this, RoomResources.id.wiv_avatar_ext, ImageView::class.java)

private inline val AndroidExtensionsBase.iv_trick_gift: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_trick_gift, ImageView::class.java)

private inline val AndroidExtensionsBase.iv_room_trick: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_room_trick, ImageView::class.java)

private inline val AndroidExtensionsBase.iv_steal_gift: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_steal_gift, ImageView::class.java)

private inline val AndroidExtensionsBase.iv_emoji_view: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_emoji_view, ImageView::class.java)

private inline val AndroidExtensionsBase.iv_auction_mic_anim_view: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_auction_mic_anim_view, ImageView::class.java)

/**
 * Every getter declares a non-null type, so callers use the result directly and do no null check.
 */
private inline val AndroidExtensionsBase.iv_game_host: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_game_host, ImageView::class.java)

private inline val AndroidExtensionsBase.nick_container: MicrophoneNickContainer
  get() = findViewByIdCached(this, RoomResources.id.nick_container, MicrophoneNickContainer::class.java)

private inline val AndroidExtensionsBase.tv_scoreboard: TextView
  get() = findViewByIdCached(this, RoomResources.id.tv_scoreboard, TextView::class.java)

/**
 * This returns the ViewStub itself, not the layout it inflates. Once inflated, a ViewStub removes
 * itself from its parent, and the inflated content takes its place in the hierarchy.
 */
private inline val AndroidExtensionsBase.ll_hat_stub: ViewStub
  get() = findViewByIdCached(this, RoomResources.id.ll_hat_stub, ViewStub::class.java)

private inline val AndroidExtensionsBase.iv_mic_off: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_mic_off, ImageView::class.java)

private inline val AndroidExtensionsBase.iv_game_ready: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_game_ready, ImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so these getters work only on activities that do. The value is whatever the private getter above
 * returns for the same id.
 */
public val Activity.view_avatar_bounds_anchor: View
  get() = (this as AndroidExtensionsBase).view_avatar_bounds_anchor

public val Activity.iv_lottie_voice: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).iv_lottie_voice

public val Activity.ivMicAperture: ImageView
  get() = (this as AndroidExtensionsBase).ivMicAperture

public val Activity.anim_avatar: LiveAvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar

public val Activity.leavingView: FilletCropTextView
  get() = (this as AndroidExtensionsBase).leavingView

public val Activity.iv_empty: FilletImageView
  get() = (this as AndroidExtensionsBase).iv_empty

public val Activity.wiv_avatar_ext: ImageView
  get() = (this as AndroidExtensionsBase).wiv_avatar_ext

public val Activity.iv_trick_gift: ImageView
  get() = (this as AndroidExtensionsBase).iv_trick_gift

public val Activity.iv_room_trick: ImageView
  get() = (this as AndroidExtensionsBase).iv_room_trick

public val Activity.iv_steal_gift: ImageView
  get() = (this as AndroidExtensionsBase).iv_steal_gift

public val Activity.iv_emoji_view: ImageView
  get() = (this as AndroidExtensionsBase).iv_emoji_view

public val Activity.iv_auction_mic_anim_view: ImageView
  get() = (this as AndroidExtensionsBase).iv_auction_mic_anim_view

public val Activity.iv_game_host: ImageView
  get() = (this as AndroidExtensionsBase).iv_game_host

public val Activity.nick_container: MicrophoneNickContainer
  get() = (this as AndroidExtensionsBase).nick_container

public val Activity.tv_scoreboard: TextView
  get() = (this as AndroidExtensionsBase).tv_scoreboard

/**
 * Showing the stub's content goes through ViewStub.inflate or setVisibility on this result. After
 * inflation the stub is detached, so later lookups by this id may not return it.
 */
public val Activity.ll_hat_stub: ViewStub
  get() = (this as AndroidExtensionsBase).ll_hat_stub

public val Activity.iv_mic_off: ImageView
  get() = (this as AndroidExtensionsBase).iv_mic_off

public val Activity.iv_game_ready: ImageView
  get() = (this as AndroidExtensionsBase).iv_game_ready

/**
 * The Fragment getters follow the same cast rule: the Fragment must implement
 * AndroidExtensionsBase, or reading any of them throws ClassCastException. The Activity and
 * Fragment variants share one private getter, so both reach the same id and type.
 */
public val Fragment.view_avatar_bounds_anchor: View
  get() = (this as AndroidExtensionsBase).view_avatar_bounds_anchor

public val Fragment.iv_lottie_voice: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).iv_lottie_voice

public val Fragment.ivMicAperture: ImageView
  get() = (this as AndroidExtensionsBase).ivMicAperture

public val Fragment.anim_avatar: LiveAvatarView
  get() = (this as AndroidExtensionsBase).anim_avatar

public val Fragment.leavingView: FilletCropTextView
  get() = (this as AndroidExtensionsBase).leavingView

public val Fragment.iv_empty: FilletImageView
  get() = (this as AndroidExtensionsBase).iv_empty

public val Fragment.wiv_avatar_ext: ImageView
  get() = (this as AndroidExtensionsBase).wiv_avatar_ext

public val Fragment.iv_trick_gift: ImageView
  get() = (this as AndroidExtensionsBase).iv_trick_gift

public val Fragment.iv_room_trick: ImageView
  get() = (this as AndroidExtensionsBase).iv_room_trick

public val Fragment.iv_steal_gift: ImageView
  get() = (this as AndroidExtensionsBase).iv_steal_gift

public val Fragment.iv_emoji_view: ImageView
  get() = (this as AndroidExtensionsBase).iv_emoji_view

public val Fragment.iv_auction_mic_anim_view: ImageView
  get() = (this as AndroidExtensionsBase).iv_auction_mic_anim_view

public val Fragment.iv_game_host: ImageView
  get() = (this as AndroidExtensionsBase).iv_game_host

public val Fragment.nick_container: MicrophoneNickContainer
  get() = (this as AndroidExtensionsBase).nick_container

public val Fragment.tv_scoreboard: TextView
  get() = (this as AndroidExtensionsBase).tv_scoreboard

public val Fragment.ll_hat_stub: ViewStub
  get() = (this as AndroidExtensionsBase).ll_hat_stub

public val Fragment.iv_mic_off: ImageView
  get() = (this as AndroidExtensionsBase).iv_mic_off

/**
 * Adding a view to this layout takes three matching entries with the same name and type: a private
 * getter, an Activity getter and a Fragment getter.
 */
public val Fragment.iv_game_ready: ImageView
  get() = (this as AndroidExtensionsBase).iv_game_ready
