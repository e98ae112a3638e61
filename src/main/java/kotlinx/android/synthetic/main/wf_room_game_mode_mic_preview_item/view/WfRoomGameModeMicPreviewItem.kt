/*
 * Exposes the child views of one layout as extension properties on any View that contains them, so
 * a caller holding the item's root view can write root.iv_mic_off and get a typed reference. Each
 * getter is independent. It passes the receiver view, an id from RoomResources.id and the expected
 * class to KaceViewUtils.findViewById. The class argument sets the property's type.
 */
package kotlinx.android.synthetic.main.wf_room_game_mode_mic_preview_item.view

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletCropTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer

/**
 * Like every property below, each read calls KaceViewUtils.findViewById again with this view as
 * the root to search; nothing is stored in this file, so callers that read a view often may want
 * to keep the result.
 */
val View.view_avatar_bounds_anchor
    get() = KaceViewUtils.findViewById(this, RoomResources.id.view_avatar_bounds_anchor, View::class.java)

/**
 * The class argument sets the property's type, so this one is read as a SafeLottieAnimationView
 * without a cast at the call site.
 */
val View.iv_lottie_voice
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_lottie_voice, SafeLottieAnimationView::class.java)

val View.ivMicAperture
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivMicAperture, ImageView::class.java)

val View.anim_avatar
    get() = KaceViewUtils.findViewById(this, RoomResources.id.anim_avatar, LiveAvatarView::class.java)

val View.leavingView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.leavingView, FilletCropTextView::class.java)

val View.iv_empty
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_empty, FilletImageView::class.java)

val View.wiv_avatar_ext
    get() = KaceViewUtils.findViewById(this, RoomResources.id.wiv_avatar_ext, ImageView::class.java)

val View.iv_trick_gift
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_trick_gift, ImageView::class.java)

val View.iv_room_trick
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_room_trick, ImageView::class.java)

val View.iv_steal_gift
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_steal_gift, ImageView::class.java)

val View.iv_emoji_view
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_emoji_view, ImageView::class.java)

val View.iv_auction_mic_anim_view
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_auction_mic_anim_view, ImageView::class.java)

val View.iv_game_host
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_game_host, ImageView::class.java)

/**
 * Typed as MicrophoneNickContainer, so callers get that container's own API rather than a plain
 * View.
 */
val View.nick_container
    get() = KaceViewUtils.findViewById(this, RoomResources.id.nick_container, MicrophoneNickContainer::class.java)

val View.tv_scoreboard
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_scoreboard, TextView::class.java)

/**
 * An Android ViewStub removes itself from its parent when it is inflated, so this property refers
 * to the stub only before inflation.
 */
val View.ll_hat_stub
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ll_hat_stub, ViewStub::class.java)

val View.iv_mic_off
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_mic_off, ImageView::class.java)

/**
 * To add another child view, repeat this pattern with its id from RoomResources.id and its view
 * class.
 */
val View.iv_game_ready
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_game_ready, ImageView::class.java)
