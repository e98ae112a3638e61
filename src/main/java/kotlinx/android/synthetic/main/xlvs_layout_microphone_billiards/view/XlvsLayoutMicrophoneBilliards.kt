/*
 * Declares read-only extension properties on View, one for each child view id in R_2.id, each
 * typed to the widget class expected at that id. None has a backing field, so every read calls
 * KaceViewUtils.findViewById again with the receiver view, the id and the expected class. Callers
 * that read a property repeatedly repeat the lookup each time. The receiver must be the view whose
 * hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.xlvs_layout_microphone_billiards.view

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.fillet.FilletCropTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneNickContainer

/**
 * Typed as SafeLottieAnimationView, so the class passed to the lookup must match the widget
 * declared for this id in the layout.
 */
val View.iv_lottie_voice: SafeLottieAnimationView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_lottie_voice, SafeLottieAnimationView::class.java)

val View.ivMicAperture: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivMicAperture, ImageView::class.java)

val View.iv_auction_mic_anim_view: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_auction_mic_anim_view, ImageView::class.java)

val View.anim_avatar: LiveAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, LiveAvatarView::class.java)

val View.leavingView: FilletCropTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.leavingView, FilletCropTextView::class.java)

val View.iv_empty: FilletImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_empty, FilletImageView::class.java)

val View.iv_empty_frame: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_empty_frame, ImageView::class.java)

val View.wiv_avatar_ext: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_avatar_ext, ImageView::class.java)

val View.iv_trick_gift: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_trick_gift, ImageView::class.java)

val View.iv_room_trick: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_room_trick, ImageView::class.java)

val View.iv_steal_gift: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_steal_gift, ImageView::class.java)

val View.iv_pk_result_anim: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_pk_result_anim, ImageView::class.java)

val View.iv_emoji_view: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_emoji_view, ImageView::class.java)

val View.tvMicUserName: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvMicUserName, FilletTextView::class.java)

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
val View.mic_throne_nickname_anchor: View
    get() = KaceViewUtils.findViewById(this, R_2.id.mic_throne_nickname_anchor, View::class.java)

/**
 * Typed as MicrophoneNickContainer, the only property here whose type comes from the room mic
 * package rather than the shared widget package.
 */
val View.nick_container: MicrophoneNickContainer
    get() = KaceViewUtils.findViewById(this, R_2.id.nick_container, MicrophoneNickContainer::class.java)

val View.tv_scoreboard: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_scoreboard, TextView::class.java)

/**
 * Returns the ViewStub itself. On Android a stub removes itself from the hierarchy once inflated,
 * so reading this property after inflation asks for an id that is no longer present.
 */
val View.ll_msg_stub: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_msg_stub, ViewStub::class.java)

/**
 * The same stub rule as ll_msg_stub applies here.
 */
val View.ll_hat_stub: ViewStub
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_hat_stub, ViewStub::class.java)

val View.iv_mic_off: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_mic_off, ImageView::class.java)

/**
 *  关注描点
 */
val View.ivFollowAnchor: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivFollowAnchor, ImageView::class.java)

/**
 * Paired with ivFollowAnchor above, but each of the two resolves independently on every read.
 */
val View.ivFollowAnchorClickedAnim: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivFollowAnchorClickedAnim, ImageView::class.java)
