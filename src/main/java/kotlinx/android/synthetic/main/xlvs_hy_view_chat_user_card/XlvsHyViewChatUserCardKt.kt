/*
 * Exposes each view of a chat user card layout as a read-only extension property on both Activity
 * and Fragment. Each view gets three getters: a private inline one on AndroidExtensionsBase that
 * calls findViewByIdCached with an id from R_2.id and the expected view class, and two public ones
 * that cast their receiver to AndroidExtensionsBase and delegate to it. This file holds no state
 * of its own, so any lookup state belongs to the receiver. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_chat_user_card

import android.app.Activity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.GiftWishEntryView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillEntryView
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardIMPlayView

/**
 * The private inline getter is the only place the id and class pair is written for this view.
 * Being inline, its body is copied into both public getters below, so there is no extra call at
 * runtime.
 */
private inline val AndroidExtensionsBase.userAvatar: UserAvatarView
  get() = findViewByIdCached(this, R_2.id.userAvatar, UserAvatarView::class.java)

/**
 * The cast is unchecked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase compiles fine and fails only when the property is first read.
 */
public val Activity.userAvatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).userAvatar

/**
 * The cast applies to the Fragment object itself, not to its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase on its own.
 */
public val Fragment.userAvatar: UserAvatarView
  get() = (this as AndroidExtensionsBase).userAvatar

/**
 * The declared type comes from the class argument passed to findViewByIdCached. Changing the
 * property type without changing that argument leaves the two out of step.
 */
private inline val AndroidExtensionsBase.llUserInfo: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.llUserInfo, ConstraintLayout::class.java)

public val Activity.llUserInfo: ConstraintLayout
  get() = (this as AndroidExtensionsBase).llUserInfo

public val Fragment.llUserInfo: ConstraintLayout
  get() = (this as AndroidExtensionsBase).llUserInfo

/**
 * This view shares ConstraintLayout as its type with llUserInfo, but it is looked up by its own
 * id, so the two getters return separate views.
 */
private inline val AndroidExtensionsBase.clNickname: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clNickname, ConstraintLayout::class.java)

public val Activity.clNickname: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clNickname

public val Fragment.clNickname: ConstraintLayout
  get() = (this as AndroidExtensionsBase).clNickname

/**
 * The property names here match the R_2.id field names exactly, including snake_case ones like
 * this. Renaming a property leaves the id untouched, and renaming the id breaks this getter.
 */
private inline val AndroidExtensionsBase.user_nick_layout: UserGradeTextLayout
  get() = findViewByIdCached(this, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)

public val Activity.user_nick_layout: UserGradeTextLayout
  get() = (this as AndroidExtensionsBase).user_nick_layout

public val Fragment.user_nick_layout: UserGradeTextLayout
  get() = (this as AndroidExtensionsBase).user_nick_layout

private inline val AndroidExtensionsBase.genderLayout: UserGenderView
  get() = findViewByIdCached(this, R_2.id.genderLayout, UserGenderView::class.java)

public val Activity.genderLayout: UserGenderView
  get() = (this as AndroidExtensionsBase).genderLayout

public val Fragment.genderLayout: UserGenderView
  get() = (this as AndroidExtensionsBase).genderLayout

/**
 * This view's type comes from the voicecard package rather than the base widget package. Each
 * getter imports its view class directly.
 */
private inline val AndroidExtensionsBase.voiceCard: VoiceCardIMPlayView
  get() = findViewByIdCached(this, R_2.id.voiceCard, VoiceCardIMPlayView::class.java)

public val Activity.voiceCard: VoiceCardIMPlayView
  get() = (this as AndroidExtensionsBase).voiceCard

public val Fragment.voiceCard: VoiceCardIMPlayView
  get() = (this as AndroidExtensionsBase).voiceCard

private inline val AndroidExtensionsBase.tvFollow: FilletTextView
  get() = findViewByIdCached(this, R_2.id.tvFollow, FilletTextView::class.java)

public val Activity.tvFollow: FilletTextView
  get() = (this as AndroidExtensionsBase).tvFollow

public val Fragment.tvFollow: FilletTextView
  get() = (this as AndroidExtensionsBase).tvFollow

/**
 * This view is typed as plain View, so callers get only View members unless they cast it
 * themselves.
 */
private inline val AndroidExtensionsBase.labelLine: View
  get() = findViewByIdCached(this, R_2.id.labelLine, View::class.java)

public val Activity.labelLine: View
  get() = (this as AndroidExtensionsBase).labelLine

public val Fragment.labelLine: View
  get() = (this as AndroidExtensionsBase).labelLine

/**
 * The scroll container and llTag below are fetched independently by id. Reading one does not fetch
 * the other.
 */
private inline val AndroidExtensionsBase.scrollViewTag: HorizontalScrollView
  get() = findViewByIdCached(this, R_2.id.scrollViewTag, HorizontalScrollView::class.java)

public val Activity.scrollViewTag: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).scrollViewTag

public val Fragment.scrollViewTag: HorizontalScrollView
  get() = (this as AndroidExtensionsBase).scrollViewTag

private inline val AndroidExtensionsBase.llTag: LinearLayout
  get() = findViewByIdCached(this, R_2.id.llTag, LinearLayout::class.java)

public val Activity.llTag: LinearLayout
  get() = (this as AndroidExtensionsBase).llTag

public val Fragment.llTag: LinearLayout
  get() = (this as AndroidExtensionsBase).llTag

/**
 * This is a plain TextView, unlike tvFollow, which is a FilletTextView.
 */
private inline val AndroidExtensionsBase.tvPersonalizedSignature: TextView
  get() = findViewByIdCached(this, R_2.id.tvPersonalizedSignature, TextView::class.java)

public val Activity.tvPersonalizedSignature: TextView
  get() = (this as AndroidExtensionsBase).tvPersonalizedSignature

public val Fragment.tvPersonalizedSignature: TextView
  get() = (this as AndroidExtensionsBase).tvPersonalizedSignature

/**
 * The album area and the album view use separate ids, and each getter returns only its own view.
 */
private inline val AndroidExtensionsBase.llAlbumArea: LinearLayout
  get() = findViewByIdCached(this, R_2.id.llAlbumArea, LinearLayout::class.java)

public val Activity.llAlbumArea: LinearLayout
  get() = (this as AndroidExtensionsBase).llAlbumArea

public val Fragment.llAlbumArea: LinearLayout
  get() = (this as AndroidExtensionsBase).llAlbumArea

private inline val AndroidExtensionsBase.llAlbum: LinearLayout
  get() = findViewByIdCached(this, R_2.id.llAlbum, LinearLayout::class.java)

public val Activity.llAlbum: LinearLayout
  get() = (this as AndroidExtensionsBase).llAlbum

public val Fragment.llAlbum: LinearLayout
  get() = (this as AndroidExtensionsBase).llAlbum

/**
 * This getter follows the same pattern as the others, with ProfileSkillEntryView as the expected
 * class.
 */
private inline val AndroidExtensionsBase.profile_skills: ProfileSkillEntryView
  get() = findViewByIdCached(this, R_2.id.profile_skills, ProfileSkillEntryView::class.java)

public val Activity.profile_skills: ProfileSkillEntryView
  get() = (this as AndroidExtensionsBase).profile_skills

public val Fragment.profile_skills: ProfileSkillEntryView
  get() = (this as AndroidExtensionsBase).profile_skills

private inline val AndroidExtensionsBase.view_gift_wish_entry: GiftWishEntryView
  get() = findViewByIdCached(this, R_2.id.view_gift_wish_entry, GiftWishEntryView::class.java)

public val Activity.view_gift_wish_entry: GiftWishEntryView
  get() = (this as AndroidExtensionsBase).view_gift_wish_entry

/**
 * As with every Fragment getter in this file, reading this property goes through the private
 * AndroidExtensionsBase getter above it.
 */
public val Fragment.view_gift_wish_entry: GiftWishEntryView
  get() = (this as AndroidExtensionsBase).view_gift_wish_entry
