/*
 * Gives an Activity or Fragment that shows the play-together room card typed access to its views.
 * Each view has a private inline getter on AndroidExtensionsBase, which calls findViewByIdCached
 * with the receiver, an id from RoomResources.id and the expected class. Each view also has public
 * Activity and Fragment getters that cast their receiver to AndroidExtensionsBase and delegate to
 * that private getter. Any host that reads these properties must therefore implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_home_room_card_play_together

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Because this getter is private and inline, its lookup body is copied into the public getters
 * below. It is not offered as a third public property on AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.iv_cover: AvatarView
    get() = findViewByIdCached(this, RoomResources.id.iv_cover, AvatarView::class.java)
/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read. The cast gives the static
 * type AndroidExtensionsBase, so .iv_cover resolves to the private getter above and does not call
 * this getter again.
 */
val Activity.iv_cover: AvatarView
    get() = (this as AndroidExtensionsBase).iv_cover
/**
 * The cast applies to the Fragment, not to its host Activity, so the Fragment itself must
 * implement AndroidExtensionsBase.
 */
val Fragment.iv_cover: AvatarView
    get() = (this as AndroidExtensionsBase).iv_cover
private inline val AndroidExtensionsBase.ivGender: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivGender, ImageView::class.java)
val Activity.ivGender: ImageView
    get() = (this as AndroidExtensionsBase).ivGender
val Fragment.ivGender: ImageView
    get() = (this as AndroidExtensionsBase).ivGender
private inline val AndroidExtensionsBase.iv_lottie: SafeLottieAnimationView
    get() = findViewByIdCached(this, RoomResources.id.iv_lottie, SafeLottieAnimationView::class.java)
val Activity.iv_lottie: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie
val Fragment.iv_lottie: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).iv_lottie
private inline val AndroidExtensionsBase.ivBgIcon: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivBgIcon, ImageView::class.java)
val Activity.ivBgIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivBgIcon
val Fragment.ivBgIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivBgIcon
/**
 * The declared type is FakeBoldTextView rather than plain TextView, so callers can use its own
 * members without casting.
 */
private inline val AndroidExtensionsBase.tvTitle: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tvTitle, FakeBoldTextView::class.java)
val Activity.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvTitle
val Fragment.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvTitle
private inline val AndroidExtensionsBase.ivRoomTypeIcon: ImageView
    get() = findViewByIdCached(this, RoomResources.id.ivRoomTypeIcon, ImageView::class.java)
val Activity.ivRoomTypeIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivRoomTypeIcon
val Fragment.ivRoomTypeIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivRoomTypeIcon
private inline val AndroidExtensionsBase.tv_room_tag: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_room_tag, TextView::class.java)
val Activity.tv_room_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_room_tag
val Fragment.tv_room_tag: TextView
    get() = (this as AndroidExtensionsBase).tv_room_tag
private inline val AndroidExtensionsBase.tv_room_status: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_room_status, TextView::class.java)
val Activity.tv_room_status: TextView
    get() = (this as AndroidExtensionsBase).tv_room_status
val Fragment.tv_room_status: TextView
    get() = (this as AndroidExtensionsBase).tv_room_status
/**
 * A View extension named tv_member_count also exists in the room card view package. This one hangs
 * off Activity, Fragment and AndroidExtensionsBase instead, so the caller's imports and receiver
 * decide which is used.
 */
private inline val AndroidExtensionsBase.tv_member_count: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_member_count, TextView::class.java)
val Activity.tv_member_count: TextView
    get() = (this as AndroidExtensionsBase).tv_member_count
val Fragment.tv_member_count: TextView
    get() = (this as AndroidExtensionsBase).tv_member_count
