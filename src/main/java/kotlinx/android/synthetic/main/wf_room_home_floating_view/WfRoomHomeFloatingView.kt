/*
 * Exposes the views of one layout as properties on any Activity or Fragment that also implements
 * AndroidExtensionsBase. Each view gets a private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached with the host, an id from RoomResources.id and the expected class. It
 * also gets two public getters, one for Activity and one for Fragment, that cast the host and
 * delegate to that private getter. This way all three share a single lookup path per view.
 */
package kotlinx.android.synthetic.main.wf_room_home_floating_view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Private and inline, so its body is copied into the two public getters below. The host is passed
 * both as receiver and as the first argument of findViewByIdCached.
 */
private inline val AndroidExtensionsBase.mainContainer
    get() = findViewByIdCached(this, RoomResources.id.mainContainer, ConstraintLayout::class.java)
/**
 * The as cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase, so only hosts that implement it can read these properties.
 */
val Activity.mainContainer
    get() = (this as AndroidExtensionsBase).mainContainer
/**
 * The same cast rule holds for Fragment: a Fragment that does not implement AndroidExtensionsBase
 * fails here at runtime, not at compile time.
 */
val Fragment.mainContainer
    get() = (this as AndroidExtensionsBase).mainContainer

private inline val AndroidExtensionsBase.ivChineseBackGround
    get() = findViewByIdCached(this, RoomResources.id.ivChineseBackGround, ImageView::class.java)
val Activity.ivChineseBackGround
    get() = (this as AndroidExtensionsBase).ivChineseBackGround
val Fragment.ivChineseBackGround
    get() = (this as AndroidExtensionsBase).ivChineseBackGround

private inline val AndroidExtensionsBase.ivEnglishBackGround
    get() = findViewByIdCached(this, RoomResources.id.ivEnglishBackGround, ImageView::class.java)
val Activity.ivEnglishBackGround
    get() = (this as AndroidExtensionsBase).ivEnglishBackGround
val Fragment.ivEnglishBackGround
    get() = (this as AndroidExtensionsBase).ivEnglishBackGround

private inline val AndroidExtensionsBase.ivFloatRedBag
    get() = findViewByIdCached(this, RoomResources.id.ivFloatRedBag, ImageView::class.java)
val Activity.ivFloatRedBag
    get() = (this as AndroidExtensionsBase).ivFloatRedBag
val Fragment.ivFloatRedBag
    get() = (this as AndroidExtensionsBase).ivFloatRedBag

private inline val AndroidExtensionsBase.ivFloatAvatar
    get() = findViewByIdCached(this, RoomResources.id.ivFloatAvatar, ShapeableImageView::class.java)
val Activity.ivFloatAvatar
    get() = (this as AndroidExtensionsBase).ivFloatAvatar
val Fragment.ivFloatAvatar
    get() = (this as AndroidExtensionsBase).ivFloatAvatar

/**
 * Barrier is a ConstraintLayout helper that takes the position of the outermost edge among the
 * views it references. It is fetched like any other view.
 */
private inline val AndroidExtensionsBase.barrier
    get() = findViewByIdCached(this, RoomResources.id.barrier, Barrier::class.java)
val Activity.barrier
    get() = (this as AndroidExtensionsBase).barrier
val Fragment.barrier
    get() = (this as AndroidExtensionsBase).barrier

private inline val AndroidExtensionsBase.tvTitle
    get() = findViewByIdCached(this, RoomResources.id.tvTitle, TextView::class.java)
val Activity.tvTitle
    get() = (this as AndroidExtensionsBase).tvTitle
val Fragment.tvTitle
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.ivRoomIcon
    get() = findViewByIdCached(this, RoomResources.id.ivRoomIcon, ImageView::class.java)
val Activity.ivRoomIcon
    get() = (this as AndroidExtensionsBase).ivRoomIcon
val Fragment.ivRoomIcon
    get() = (this as AndroidExtensionsBase).ivRoomIcon

private inline val AndroidExtensionsBase.tvDesc
    get() = findViewByIdCached(this, RoomResources.id.tvDesc, TextView::class.java)
val Activity.tvDesc
    get() = (this as AndroidExtensionsBase).tvDesc
val Fragment.tvDesc
    get() = (this as AndroidExtensionsBase).tvDesc

/**
 * A second Barrier with its own id, looked up the same way as barrier above.
 */
private inline val AndroidExtensionsBase.barrier2
    get() = findViewByIdCached(this, RoomResources.id.barrier2, Barrier::class.java)
val Activity.barrier2
    get() = (this as AndroidExtensionsBase).barrier2
val Fragment.barrier2
    get() = (this as AndroidExtensionsBase).barrier2

/**
 * Typed as plain View, so callers get only the base View API from this property.
 */
private inline val AndroidExtensionsBase.emptyView
    get() = findViewByIdCached(this, RoomResources.id.emptyView, View::class.java)
val Activity.emptyView
    get() = (this as AndroidExtensionsBase).emptyView
val Fragment.emptyView
    get() = (this as AndroidExtensionsBase).emptyView

/**
 * To add a view, repeat this three-getter pattern with the view's id and class.
 */
private inline val AndroidExtensionsBase.ivSwipeHintArrow
    get() = findViewByIdCached(this, RoomResources.id.ivSwipeHintArrow, ImageView::class.java)
val Activity.ivSwipeHintArrow
    get() = (this as AndroidExtensionsBase).ivSwipeHintArrow
val Fragment.ivSwipeHintArrow
    get() = (this as AndroidExtensionsBase).ivSwipeHintArrow
