/*
 * Exposes the child views of the pinky-wear success sheet as typed properties on Activity and
 * Fragment. For each id, a private inline property on AndroidExtensionsBase calls
 * findViewByIdCached with the owner, an id from R_2 and the expected class. Two public properties,
 * one for Activity and one for Fragment, cast their receiver to AndroidExtensionsBase and read
 * that private property. Because the private property is inline, its lookup is expanded into each
 * public getter, so both owner kinds use the same id and class for a given name.
 */
package kotlinx.android.synthetic.main.ring_pinky_wear_success_sheet

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches looked-up views.

private inline val AndroidExtensionsBase.clRootView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clRootView, ConstraintLayout::class.java)

/**
 * The cast uses as, so reading this from an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException instead of returning a view.
 */
val Activity.clRootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clRootView

/**
 * Same cast as the Activity form: a Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException. The object passed on is the Fragment itself, not its activity.
 */
val Fragment.clRootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clRootView

/**
 * dim_view is typed as a plain View, so callers get only View members and must cast it themselves
 * for anything more specific.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

val Activity.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.uav_ring_pinky_avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.uav_ring_pinky_avatar, UserAvatarView::class.java)

val Activity.uav_ring_pinky_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).uav_ring_pinky_avatar

val Fragment.uav_ring_pinky_avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).uav_ring_pinky_avatar

private inline val AndroidExtensionsBase.tv_ring_pinky_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_ring_pinky_title, TextView::class.java)

val Activity.tv_ring_pinky_title: TextView
    get() = (this as AndroidExtensionsBase).tv_ring_pinky_title

val Fragment.tv_ring_pinky_title: TextView
    get() = (this as AndroidExtensionsBase).tv_ring_pinky_title

/**
 * This id is R_2.id.ringAnimView in camelCase, unlike most ids in this sheet. Renaming the layout
 * id means changing this reference, which all three ringAnimView properties depend on.
 */
private inline val AndroidExtensionsBase.ringAnimView: RingEntranceLoopAnimView
    get() = findViewByIdCached(this, R_2.id.ringAnimView, RingEntranceLoopAnimView::class.java)

val Activity.ringAnimView: RingEntranceLoopAnimView
    get() = (this as AndroidExtensionsBase).ringAnimView

val Fragment.ringAnimView: RingEntranceLoopAnimView
    get() = (this as AndroidExtensionsBase).ringAnimView

private inline val AndroidExtensionsBase.tv_ring_pinky_name: TextView
    get() = findViewByIdCached(this, R_2.id.tv_ring_pinky_name, TextView::class.java)

val Activity.tv_ring_pinky_name: TextView
    get() = (this as AndroidExtensionsBase).tv_ring_pinky_name

val Fragment.tv_ring_pinky_name: TextView
    get() = (this as AndroidExtensionsBase).tv_ring_pinky_name

private inline val AndroidExtensionsBase.iv_ring_pinky_grade: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_ring_pinky_grade, ImageView::class.java)

val Activity.iv_ring_pinky_grade: ImageView
    get() = (this as AndroidExtensionsBase).iv_ring_pinky_grade

val Fragment.iv_ring_pinky_grade: ImageView
    get() = (this as AndroidExtensionsBase).iv_ring_pinky_grade

private inline val AndroidExtensionsBase.tv_ring_pinky_primary: TextView
    get() = findViewByIdCached(this, R_2.id.tv_ring_pinky_primary, TextView::class.java)

val Activity.tv_ring_pinky_primary: TextView
    get() = (this as AndroidExtensionsBase).tv_ring_pinky_primary

val Fragment.tv_ring_pinky_primary: TextView
    get() = (this as AndroidExtensionsBase).tv_ring_pinky_primary

private inline val AndroidExtensionsBase.iv_ring_pinky_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_ring_pinky_close, ImageView::class.java)

val Activity.iv_ring_pinky_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_ring_pinky_close

/**
 * The close button is returned only as an ImageView, and no click handling is attached here.
 */
val Fragment.iv_ring_pinky_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_ring_pinky_close
