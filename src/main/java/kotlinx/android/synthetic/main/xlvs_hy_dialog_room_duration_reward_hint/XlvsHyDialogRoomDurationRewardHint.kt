/*
 * Exposes the views of the room-duration-reward-hint dialog layout as typed, nullable properties
 * on Activity and Fragment. For each id, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the R_2 id and the expected class. The public Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and delegate to it. Each read repeats the
 * lookup call, and a view that is absent from the current layout yields null.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_room_duration_reward_hint

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * rootView is returned as a ConstraintLayout, while the sheet below is returned as a
 * FilletConstraintLayout. Each class argument must agree with the element the layout declares
 * under that id.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout ? get() {
    return findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)
}

/**
 * Throws ClassCastException, rather than returning null, for an Activity that is not an
 * AndroidExtensionsBase.
 */
val Activity.rootView: ConstraintLayout ? get() {
    return (this as AndroidExtensionsBase).rootView
}

val Fragment.rootView: ConstraintLayout ? get() {
    return (this as AndroidExtensionsBase).rootView
}

/**
 * dim_view and giftItemView are typed as plain View, so callers get only View members unless they
 * cast further.
 */
private inline val AndroidExtensionsBase.dim_view: View ? get() {
    return findViewByIdCached(this, R_2.id.dim_view, View::class.java)
}

val Activity.dim_view: View ? get() {
    return (this as AndroidExtensionsBase).dim_view
}

val Fragment.dim_view: View ? get() {
    return (this as AndroidExtensionsBase).dim_view
}

/**
 * The lookup returns this view typed as FilletConstraintLayout, so members of that class are
 * reachable without another cast.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout ? get() {
    return findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
}

val Activity.layout_sheet_dialog: FilletConstraintLayout ? get() {
    return (this as AndroidExtensionsBase).layout_sheet_dialog
}

val Fragment.layout_sheet_dialog: FilletConstraintLayout ? get() {
    return (this as AndroidExtensionsBase).layout_sheet_dialog
}

private inline val AndroidExtensionsBase.clTopTitle: ConstraintLayout ? get() {
    return findViewByIdCached(this, R_2.id.clTopTitle, ConstraintLayout::class.java)
}

val Activity.clTopTitle: ConstraintLayout ? get() {
    return (this as AndroidExtensionsBase).clTopTitle
}

val Fragment.clTopTitle: ConstraintLayout ? get() {
    return (this as AndroidExtensionsBase).clTopTitle
}

/**
 * tvTitle, dialog_cancel and dialog_confirm repeat the names, ids and types from the
 * quick-room-recommend package. Which one a call binds to depends only on the import, and
 * wildcard-importing both packages makes the names ambiguous.
 */
private inline val AndroidExtensionsBase.tvTitle: FakeBoldTextView ? get() {
    return findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)
}

val Activity.tvTitle: FakeBoldTextView ? get() {
    return (this as AndroidExtensionsBase).tvTitle
}

val Fragment.tvTitle: FakeBoldTextView ? get() {
    return (this as AndroidExtensionsBase).tvTitle
}

private inline val AndroidExtensionsBase.giftItemView: View ? get() {
    return findViewByIdCached(this, R_2.id.giftItemView, View::class.java)
}

val Activity.giftItemView: View ? get() {
    return (this as AndroidExtensionsBase).giftItemView
}

val Fragment.giftItemView: View ? get() {
    return (this as AndroidExtensionsBase).giftItemView
}

private inline val AndroidExtensionsBase.dialog_cancel: TextView ? get() {
    return findViewByIdCached(this, R_2.id.dialog_cancel, TextView::class.java)
}

val Activity.dialog_cancel: TextView ? get() {
    return (this as AndroidExtensionsBase).dialog_cancel
}

val Fragment.dialog_cancel: TextView ? get() {
    return (this as AndroidExtensionsBase).dialog_cancel
}

private inline val AndroidExtensionsBase.dialog_confirm: TextView ? get() {
    return findViewByIdCached(this, R_2.id.dialog_confirm, TextView::class.java)
}

val Activity.dialog_confirm: TextView ? get() {
    return (this as AndroidExtensionsBase).dialog_confirm
}

/**
 * The last getter follows the same pattern: a Fragment that is not an AndroidExtensionsBase throws
 * on the cast, and a missing view gives null.
 */
val Fragment.dialog_confirm: TextView ? get() {
    return (this as AndroidExtensionsBase).dialog_confirm
}
