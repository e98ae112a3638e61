/*
 * Gives Activity and Fragment receivers typed access to the stable duration-gift layout's views.
 * For each view, a private inline getter on AndroidExtensionsBase calls findViewByIdCached with
 * the R_2 id and class. Public Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and reuse that getter. The receiver must implement AndroidExtensionsBase;
 * otherwise the cast throws ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.wf_private_room_duratin_gift_stable_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private and inline, so its body is copied into the two public wrappers below, and this receiver
 * form cannot be used outside this file.
 */
private inline val AndroidExtensionsBase.durationGiftRootView: FilletConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.durationGiftRootView, FilletConstraintLayout::class.java)

/**
 * The unchecked as cast is what ties an Activity to the lookup. A null result covers a missing
 * view, not a wrong receiver type.
 */
val Activity.durationGiftRootView: FilletConstraintLayout?
    get() = (this as AndroidExtensionsBase).durationGiftRootView

val Fragment.durationGiftRootView: FilletConstraintLayout?
    get() = (this as AndroidExtensionsBase).durationGiftRootView

private inline val AndroidExtensionsBase.ivBg: ShapeableImageView?
    get() = findViewByIdCached(this, R_2.id.ivBg, ShapeableImageView::class.java)

val Activity.ivBg: ShapeableImageView?
    get() = (this as AndroidExtensionsBase).ivBg

val Fragment.ivBg: ShapeableImageView?
    get() = (this as AndroidExtensionsBase).ivBg

private inline val AndroidExtensionsBase.clContent: ConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

val Activity.clContent: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clContent

val Fragment.clContent: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clContent

private inline val AndroidExtensionsBase.ivFlower: ImageView?
    get() = findViewByIdCached(this, R_2.id.ivFlower, ImageView::class.java)

val Activity.ivFlower: ImageView?
    get() = (this as AndroidExtensionsBase).ivFlower

val Fragment.ivFlower: ImageView?
    get() = (this as AndroidExtensionsBase).ivFlower

/**
 * tvTitle exists only among the stable layout's accessors; the floating layout's accessors have no
 * title view.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView?
    get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

val Activity.tvTitle: TextView?
    get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView?
    get() = (this as AndroidExtensionsBase).tvTitle

/**
 * Typed WfTextView here, unlike the floating layout's TextView countdown, so callers get the
 * WfTextView API without a cast.
 */
private inline val AndroidExtensionsBase.tvCountdown: WfTextView?
    get() = findViewByIdCached(this, R_2.id.tvCountdown, WfTextView::class.java)

val Activity.tvCountdown: WfTextView?
    get() = (this as AndroidExtensionsBase).tvCountdown

val Fragment.tvCountdown: WfTextView?
    get() = (this as AndroidExtensionsBase).tvCountdown

private inline val AndroidExtensionsBase.tvFlowerCount: TextView?
    get() = findViewByIdCached(this, R_2.id.tvFlowerCount, TextView::class.java)

val Activity.tvFlowerCount: TextView?
    get() = (this as AndroidExtensionsBase).tvFlowerCount

val Fragment.tvFlowerCount: TextView?
    get() = (this as AndroidExtensionsBase).tvFlowerCount
