/*
 * Gives typed access to nine views, each keyed by an R_2 id, from either an Activity or a
 * Fragment. The pattern matches the guest list accessors: a public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline extension. That extension hands the owner, id
 * and class to findViewByIdCached. Nothing is stored, so every read makes the call again, and a
 * receiver lacking AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_auction_item_homeowner_guests

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

// Views are looked up through the owner's cache; Activity and Fragment owners are cast to AndroidExtensionsBase.
private inline val AndroidExtensionsBase.clAuctionGuestItemRoot: ConstraintLayout get() = findViewByIdCached(this, R_2.id.clAuctionGuestItemRoot, ConstraintLayout::class.java)

/**
 * Only activities that implement AndroidExtensionsBase can use this. The inline getter is expanded
 * here into a single findViewByIdCached call.
 */
val Activity.clAuctionGuestItemRoot: ConstraintLayout get() = (this as AndroidExtensionsBase).clAuctionGuestItemRoot

/**
 * The fragment instance is cast, not its activity, so the fragment class must implement
 * AndroidExtensionsBase.
 */
val Fragment.clAuctionGuestItemRoot: ConstraintLayout get() = (this as AndroidExtensionsBase).clAuctionGuestItemRoot

private inline val AndroidExtensionsBase.tvSerialNum: TextView get() = findViewByIdCached(this, R_2.id.tvSerialNum, TextView::class.java)

val Activity.tvSerialNum: TextView get() = (this as AndroidExtensionsBase).tvSerialNum

val Fragment.tvSerialNum: TextView get() = (this as AndroidExtensionsBase).tvSerialNum

/**
 * avatar, userGenderView and userLabelView request app widget classes (UserAvatarView,
 * UserGenderView, LabelView), so callers get those types without a cast at the call site.
 */
private inline val AndroidExtensionsBase.avatar: UserAvatarView get() = findViewByIdCached(this, R_2.id.avatar, UserAvatarView::class.java)

val Activity.avatar: UserAvatarView get() = (this as AndroidExtensionsBase).avatar

val Fragment.avatar: UserAvatarView get() = (this as AndroidExtensionsBase).avatar

private inline val AndroidExtensionsBase.clNickName: ConstraintLayout get() = findViewByIdCached(this, R_2.id.clNickName, ConstraintLayout::class.java)

val Activity.clNickName: ConstraintLayout get() = (this as AndroidExtensionsBase).clNickName

val Fragment.clNickName: ConstraintLayout get() = (this as AndroidExtensionsBase).clNickName

/**
 * tvNickName requests WfTextView, while tvSerialNum and tvGuardianDays request plain TextView.
 * Changing a layout's widget class means changing the class passed here too.
 */
private inline val AndroidExtensionsBase.tvNickName: WfTextView get() = findViewByIdCached(this, R_2.id.tvNickName, WfTextView::class.java)

val Activity.tvNickName: WfTextView get() = (this as AndroidExtensionsBase).tvNickName

val Fragment.tvNickName: WfTextView get() = (this as AndroidExtensionsBase).tvNickName

private inline val AndroidExtensionsBase.userGenderView: UserGenderView get() = findViewByIdCached(this, R_2.id.userGenderView, UserGenderView::class.java)

val Activity.userGenderView: UserGenderView get() = (this as AndroidExtensionsBase).userGenderView

val Fragment.userGenderView: UserGenderView get() = (this as AndroidExtensionsBase).userGenderView

private inline val AndroidExtensionsBase.userLabelView: LabelView get() = findViewByIdCached(this, R_2.id.userLabelView, LabelView::class.java)

val Activity.userLabelView: LabelView get() = (this as AndroidExtensionsBase).userLabelView

val Fragment.userLabelView: LabelView get() = (this as AndroidExtensionsBase).userLabelView

private inline val AndroidExtensionsBase.tvGuardianDays: TextView get() = findViewByIdCached(this, R_2.id.tvGuardianDays, TextView::class.java)

val Activity.tvGuardianDays: TextView get() = (this as AndroidExtensionsBase).tvGuardianDays

val Fragment.tvGuardianDays: TextView get() = (this as AndroidExtensionsBase).tvGuardianDays

private inline val AndroidExtensionsBase.ivSticky: ImageView get() = findViewByIdCached(this, R_2.id.ivSticky, ImageView::class.java)

/**
 * The getter adds no null or visibility check. Whatever findViewByIdCached returns for this id
 * goes straight to the caller, typed as ImageView.
 */
val Activity.ivSticky: ImageView get() = (this as AndroidExtensionsBase).ivSticky

val Fragment.ivSticky: ImageView get() = (this as AndroidExtensionsBase).ivSticky
