/*
 * Exposes the views of one layout as extension properties, so Activity and Fragment code can read
 * them by name instead of doing a lookup itself. Each view gets three getters that share one
 * integer key and one class literal: a public Activity getter and a public Fragment getter, each
 * casting its receiver to AndroidExtensionsBase and calling findViewByIdCached on it, and a
 * private nullable getter declared directly on AndroidExtensionsBase. None of the getters has a
 * backing field, so every read does the cast and the call again. A receiver whose class does not
 * implement AndroidExtensionsBase throws ClassCastException on its first read.
 */
@file:JvmName("WfUserHomepageSubTopPersonalInfoKt")

package kotlinx.android.synthetic.main.wf_user_homepage_sub_top_personal_info

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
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

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

public val Activity.ll_header: FrameLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364965, FrameLayout::class.java) }

/**
 * The fragment itself is cast, not its host activity, so the Fragment subclass must implement
 * AndroidExtensionsBase even when its activity already does. Inside the let block, the cast value
 * is both the receiver of findViewByIdCached and its first argument.
 */
public val Fragment.ll_header: FrameLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364965, FrameLayout::class.java) }

/**
 * Declared on AndroidExtensionsBase directly, so no cast is needed and no ClassCastException can
 * arise here. Because it is private and nullable, only code in this file can read it, and that
 * code must handle null.
 */
private val AndroidExtensionsBase.ll_header: FrameLayout?
  get() = findViewByIdCached(this, 2131364965, FrameLayout::class.java)

/**
 * Banner is generic, and a class literal cannot carry type arguments, so the raw
 * Banner::class.java is passed and the property is typed with star projections. Callers that need
 * concrete type arguments must cast the result themselves.
 */
public val Activity.albumBanner: Banner<*, *>
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131361917, Banner::class.java) }

/**
 * Must use the same integer as the Activity getter above. Changing only one of them makes Activity
 * and Fragment screens look up different keys under the same property name.
 */
public val Fragment.albumBanner: Banner<*, *>
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131361917, Banner::class.java) }

/**
 * Like every private getter here, it repeats the key and the class literal instead of delegating
 * to the public getters, so all three forms must be edited together.
 */
private val AndroidExtensionsBase.albumBanner: Banner<*, *>?
  get() = findViewByIdCached(this, 2131361917, Banner::class.java)

/**
 * Each read calls findViewByIdCached again. Code that touches the indicator many times, for
 * example in a loop, can keep the result in a local variable to avoid repeating the cast and the
 * call.
 */
public val Activity.indicatorAlbum: CircleIndicator
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131363528, CircleIndicator::class.java) }

public val Fragment.indicatorAlbum: CircleIndicator
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131363528, CircleIndicator::class.java) }

private val AndroidExtensionsBase.indicatorAlbum: CircleIndicator?
  get() = findViewByIdCached(this, 2131363528, CircleIndicator::class.java)

/**
 * The declared type and the class literal must agree. The literal is what findViewByIdCached
 * receives, while the declared type is what callers see, so changing the view type means editing
 * both in all three getters.
 */
public val Activity.fl_indicator: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131363228, ConstraintLayout::class.java) }

public val Fragment.fl_indicator: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131363228, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.fl_indicator: ConstraintLayout?
  get() = findViewByIdCached(this, 2131363228, ConstraintLayout::class.java)

/**
 * The getter only performs the lookup and sets nothing on the returned view, so any configuration
 * of it is left to the caller.
 */
public val Activity.fl_lottie_liveRoom: FilletLinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131363238, FilletLinearLayout::class.java) }

public val Fragment.fl_lottie_liveRoom: FilletLinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131363238, FilletLinearLayout::class.java) }

private val AndroidExtensionsBase.fl_lottie_liveRoom: FilletLinearLayout?
  get() = findViewByIdCached(this, 2131363238, FilletLinearLayout::class.java)

/**
 * Returns the view object only; starting or stopping anything on it is the caller's job, not this
 * getter's.
 */
public val Activity.iv_lottie_liveRoom: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364357, SafeLottieAnimationView::class.java) }

public val Fragment.iv_lottie_liveRoom: SafeLottieAnimationView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364357, SafeLottieAnimationView::class.java) }

private val AndroidExtensionsBase.iv_lottie_liveRoom: SafeLottieAnimationView?
  get() = findViewByIdCached(this, 2131364357, SafeLottieAnimationView::class.java)

public val Activity.tv_online: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367159, TextView::class.java) }

public val Fragment.tv_online: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367159, TextView::class.java) }

private val AndroidExtensionsBase.tv_online: TextView?
  get() = findViewByIdCached(this, 2131367159, TextView::class.java)

/**
 * tv_online and tvOnlineStatus have different keys and types, so they are read independently even
 * though their names are close. Picking the wrong one changes which view a caller updates.
 */
public val Activity.tvOnlineStatus: FilletTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366409, FilletTextView::class.java) }

public val Fragment.tvOnlineStatus: FilletTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366409, FilletTextView::class.java) }

private val AndroidExtensionsBase.tvOnlineStatus: FilletTextView?
  get() = findViewByIdCached(this, 2131366409, FilletTextView::class.java)

/**
 * Typed as plain ImageView, so callers get only ImageView members. ringBase below uses the same
 * type with its own key.
 */
public val Activity.ivBg: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131363642, ImageView::class.java) }

public val Fragment.ivBg: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131363642, ImageView::class.java) }

private val AndroidExtensionsBase.ivBg: ImageView?
  get() = findViewByIdCached(this, 2131363642, ImageView::class.java)

/**
 * In the Activity form the activity object itself is cast, so the activity class must implement
 * AndroidExtensionsBase for this read to succeed.
 */
public val Activity.voice_card_entry: VoiceCardEntryView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367826, VoiceCardEntryView::class.java) }

public val Fragment.voice_card_entry: VoiceCardEntryView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367826, VoiceCardEntryView::class.java) }

private val AndroidExtensionsBase.voice_card_entry: VoiceCardEntryView?
  get() = findViewByIdCached(this, 2131367826, VoiceCardEntryView::class.java)

public val Activity.user_avatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367576, UserAvatarView::class.java) }

public val Fragment.user_avatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367576, UserAvatarView::class.java) }

private val AndroidExtensionsBase.user_avatar: UserAvatarView?
  get() = findViewByIdCached(this, 2131367576, UserAvatarView::class.java)

/**
 * Shares the UserAvatarView type with user_avatar but has its own integer key. The two properties
 * are looked up independently, and a change to one key does not affect the other.
 */
public val Activity.user_avatar_ring_cp: UserAvatarView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367577, UserAvatarView::class.java) }

public val Fragment.user_avatar_ring_cp: UserAvatarView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367577, UserAvatarView::class.java) }

private val AndroidExtensionsBase.user_avatar_ring_cp: UserAvatarView?
  get() = findViewByIdCached(this, 2131367577, UserAvatarView::class.java)

public val Activity.vNickname: UserGradeTextLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367627, UserGradeTextLayout::class.java) }

public val Fragment.vNickname: UserGradeTextLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367627, UserGradeTextLayout::class.java) }

private val AndroidExtensionsBase.vNickname: UserGradeTextLayout?
  get() = findViewByIdCached(this, 2131367627, UserGradeTextLayout::class.java)

/**
 * Only the lookup happens here; this getter does not start or control anything on the returned
 * view.
 */
public val Activity.ringAnimView: RingEntranceLoopAnimView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131365647, RingEntranceLoopAnimView::class.java) }

public val Fragment.ringAnimView: RingEntranceLoopAnimView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131365647, RingEntranceLoopAnimView::class.java) }

private val AndroidExtensionsBase.ringAnimView: RingEntranceLoopAnimView?
  get() = findViewByIdCached(this, 2131365647, RingEntranceLoopAnimView::class.java)

public val Activity.ringBase: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131365648, ImageView::class.java) }

public val Fragment.ringBase: ImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131365648, ImageView::class.java) }

private val AndroidExtensionsBase.ringBase: ImageView?
  get() = findViewByIdCached(this, 2131365648, ImageView::class.java)

public val Activity.userIdView: UserIDView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367564, UserIDView::class.java) }

public val Fragment.userIdView: UserIDView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367564, UserIDView::class.java) }

private val AndroidExtensionsBase.userIdView: UserIDView?
  get() = findViewByIdCached(this, 2131367564, UserIDView::class.java)

/**
 * The location LinearLayout and the location TextView have separate keys and separate getters, so
 * a caller that changes both performs two lookups.
 */
public val Activity.llUserLocation: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364912, LinearLayout::class.java) }

public val Fragment.llUserLocation: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364912, LinearLayout::class.java) }

private val AndroidExtensionsBase.llUserLocation: LinearLayout?
  get() = findViewByIdCached(this, 2131364912, LinearLayout::class.java)

public val Activity.tvUserLocation: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366650, TextView::class.java) }

public val Fragment.tvUserLocation: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366650, TextView::class.java) }

private val AndroidExtensionsBase.tvUserLocation: TextView?
  get() = findViewByIdCached(this, 2131366650, TextView::class.java)

/**
 * Declared as LabelView, so only LabelView members are available to callers without a further
 * cast, whatever the property name suggests.
 */
public val Activity.userGenderAndVipLayout: LabelView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367557, LabelView::class.java) }

public val Fragment.userGenderAndVipLayout: LabelView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367557, LabelView::class.java) }

private val AndroidExtensionsBase.userGenderAndVipLayout: LabelView?
  get() = findViewByIdCached(this, 2131367557, LabelView::class.java)

public val Activity.tvRemarkName: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366496, TextView::class.java) }

public val Fragment.tvRemarkName: TextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366496, TextView::class.java) }

private val AndroidExtensionsBase.tvRemarkName: TextView?
  get() = findViewByIdCached(this, 2131366496, TextView::class.java)

/**
 * Typed as plain LinearLayout; changing it to a subclass requires updating the class literal in
 * the Fragment and private forms as well.
 */
public val Activity.llMemberAttentionColumn: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364856, LinearLayout::class.java) }

public val Fragment.llMemberAttentionColumn: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364856, LinearLayout::class.java) }

private val AndroidExtensionsBase.llMemberAttentionColumn: LinearLayout?
  get() = findViewByIdCached(this, 2131364856, LinearLayout::class.java)

public val Activity.ll_following: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364957, LinearLayout::class.java) }

public val Fragment.ll_following: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364957, LinearLayout::class.java) }

private val AndroidExtensionsBase.ll_following: LinearLayout?
  get() = findViewByIdCached(this, 2131364957, LinearLayout::class.java)

/**
 * tv_following and tv_followers both use FakeBoldTextView with distinct keys. Swapping the keys
 * between the two property names would send each caller's text to the other view.
 */
public val Activity.tv_following: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366900, FakeBoldTextView::class.java) }

public val Fragment.tv_following: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366900, FakeBoldTextView::class.java) }

private val AndroidExtensionsBase.tv_following: FakeBoldTextView?
  get() = findViewByIdCached(this, 2131366900, FakeBoldTextView::class.java)

/**
 * ShapeableImageView comes from the Material components library, so callers can use its members
 * directly on this property without a cast.
 */
public val Activity.viewDot1: ShapeableImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367668, ShapeableImageView::class.java) }

public val Fragment.viewDot1: ShapeableImageView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131367668, ShapeableImageView::class.java) }

private val AndroidExtensionsBase.viewDot1: ShapeableImageView?
  get() = findViewByIdCached(this, 2131367668, ShapeableImageView::class.java)

public val Activity.ll_followers: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364956, LinearLayout::class.java) }

public val Fragment.ll_followers: LinearLayout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131364956, LinearLayout::class.java) }

private val AndroidExtensionsBase.ll_followers: LinearLayout?
  get() = findViewByIdCached(this, 2131364956, LinearLayout::class.java)

/**
 * Its key differs from that of tv_following. Code that fills both views must read each property
 * separately, and each read repeats the cast and the call.
 */
public val Activity.tv_followers: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366898, FakeBoldTextView::class.java) }

public val Fragment.tv_followers: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, 2131366898, FakeBoldTextView::class.java) }

/**
 * As with every private getter in this file, the result is nullable, unlike the public Activity
 * and Fragment forms of the same name.
 */
private val AndroidExtensionsBase.tv_followers: FakeBoldTextView?
  get() = findViewByIdCached(this, 2131366898, FakeBoldTextView::class.java)
