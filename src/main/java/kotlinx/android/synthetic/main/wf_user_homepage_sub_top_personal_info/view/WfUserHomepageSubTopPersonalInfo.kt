/*
 * Adds read-only extension properties to View, each resolving one descendant by a fixed integer id
 * through KaceViewUtils.findViewById. Each returns a nullable typed widget, ranging from platform
 * layouts to library and app views such as Banner, ShapeableImageView and UserAvatarView. The
 * properties cache nothing and share no state, so every read performs a fresh lookup from the
 * receiver and no call order is required. Callers must handle null on each access.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_top_personal_info.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardEntryView
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

public inline val View.ll_header: FrameLayout?
  get() = KaceViewUtils.findViewById(this, 2131364965, FrameLayout::class.java)

/**
 * Banner is generic, so the property exposes Banner<*,*> while the class token is the raw
 * Banner::class.java. Callers must cast to concrete type arguments themselves before passing typed
 * data to it.
 */
public inline val View.albumBanner: Banner<*,*>?
  get() = KaceViewUtils.findViewById(this, 2131361917, Banner::class.java)

/**
 * This indicator and the banner above are separate lookups. Nothing here links them, so any
 * connection between the two is made by the caller.
 */
public inline val View.indicatorAlbum: CircleIndicator?
  get() = KaceViewUtils.findViewById(this, 2131363528, CircleIndicator::class.java)

public inline val View.fl_indicator: ConstraintLayout?
  get() = KaceViewUtils.findViewById(this, 2131363228, ConstraintLayout::class.java)

/**
 * This property is typed as FilletLinearLayout rather than a plain LinearLayout, so that class's
 * own API can be used on the result directly.
 */
public inline val View.fl_lottie_liveRoom: FilletLinearLayout?
  get() = KaceViewUtils.findViewById(this, 2131363238, FilletLinearLayout::class.java)

public inline val View.iv_lottie_liveRoom: SafeLottieAnimationView?
  get() = KaceViewUtils.findViewById(this, 2131364357, SafeLottieAnimationView::class.java)

public inline val View.tv_online: TextView?
  get() = KaceViewUtils.findViewById(this, 2131367159, TextView::class.java)

public inline val View.tvOnlineStatus: FilletTextView?
  get() = KaceViewUtils.findViewById(this, 2131366409, FilletTextView::class.java)

public inline val View.ivBg: ImageView?
  get() = KaceViewUtils.findViewById(this, 2131363642, ImageView::class.java)

public inline val View.voice_card_entry: VoiceCardEntryView?
  get() = KaceViewUtils.findViewById(this, 2131367826, VoiceCardEntryView::class.java)

/**
 * user_avatar and user_avatar_ring_cp share the UserAvatarView type but use different ids, so they
 * are two distinct views. Using the wrong one still compiles without error.
 */
public inline val View.user_avatar: UserAvatarView?
  get() = KaceViewUtils.findViewById(this, 2131367576, UserAvatarView::class.java)

public inline val View.user_avatar_ring_cp: UserAvatarView?
  get() = KaceViewUtils.findViewById(this, 2131367577, UserAvatarView::class.java)

public inline val View.vNickname: UserGradeTextLayout?
  get() = KaceViewUtils.findViewById(this, 2131367627, UserGradeTextLayout::class.java)

/**
 * ringAnimView and ringBase are looked up independently, so a non-null result for one says nothing
 * about the other.
 */
public inline val View.ringAnimView: RingEntranceLoopAnimView?
  get() = KaceViewUtils.findViewById(this, 2131365647, RingEntranceLoopAnimView::class.java)

public inline val View.ringBase: ImageView?
  get() = KaceViewUtils.findViewById(this, 2131365648, ImageView::class.java)

public inline val View.userIdView: UserIDView?
  get() = KaceViewUtils.findViewById(this, 2131367564, UserIDView::class.java)

public inline val View.llUserLocation: LinearLayout?
  get() = KaceViewUtils.findViewById(this, 2131364912, LinearLayout::class.java)

public inline val View.tvUserLocation: TextView?
  get() = KaceViewUtils.findViewById(this, 2131366650, TextView::class.java)

public inline val View.userGenderAndVipLayout: LabelView?
  get() = KaceViewUtils.findViewById(this, 2131367557, LabelView::class.java)

public inline val View.tvRemarkName: TextView?
  get() = KaceViewUtils.findViewById(this, 2131366496, TextView::class.java)

/**
 * The following and followers groups each pair a LinearLayout with a FakeBoldTextView and have
 * near-identical names. A swapped name would compile silently, so check each name against its id
 * when editing.
 */
public inline val View.llMemberAttentionColumn: LinearLayout?
  get() = KaceViewUtils.findViewById(this, 2131364856, LinearLayout::class.java)

public inline val View.ll_following: LinearLayout?
  get() = KaceViewUtils.findViewById(this, 2131364957, LinearLayout::class.java)

public inline val View.tv_following: FakeBoldTextView?
  get() = KaceViewUtils.findViewById(this, 2131366900, FakeBoldTextView::class.java)

/**
 * Because this is declared as ShapeableImageView, shape and corner styling from the Material
 * library can be applied to it without a cast.
 */
public inline val View.viewDot1: ShapeableImageView?
  get() = KaceViewUtils.findViewById(this, 2131367668, ShapeableImageView::class.java)

public inline val View.ll_followers: LinearLayout?
  get() = KaceViewUtils.findViewById(this, 2131364956, LinearLayout::class.java)

/**
 * New properties follow the same pattern: a unique id, a declared type matching the class token,
 * and a nullable result.
 */
public inline val View.tv_followers: FakeBoldTextView?
  get() = KaceViewUtils.findViewById(this, 2131366898, FakeBoldTextView::class.java)
