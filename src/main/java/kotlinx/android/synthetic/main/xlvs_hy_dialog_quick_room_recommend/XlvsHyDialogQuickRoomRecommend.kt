/*
 * Exposes the views of the quick-room-recommend dialog layout as typed, nullable properties on
 * Activity and Fragment. For each id, a private inline getter on AndroidExtensionsBase passes the
 * R_2 id and the expected class to findViewByIdCached. The public Activity and Fragment getters
 * only cast their receiver to AndroidExtensionsBase and delegate to that getter. Every result is
 * nullable, so callers must handle a view that is absent from the current layout.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_quick_room_recommend

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.home.HomeRoomCardView

/**
 * Private and inline, so only the two public overloads below can reach it, and its body is copied
 * into each of them. The class argument sets the type the result is returned as, so it has to
 * agree with the element declared under this id in the layout.
 */
private inline val AndroidExtensionsBase.clTitle: ConstraintLayout ? get() {
    return findViewByIdCached(this, R_2.id.clTitle, ConstraintLayout::class.java)
}

/**
 * The cast requires the Activity to implement AndroidExtensionsBase. Any other Activity makes this
 * getter throw ClassCastException instead of returning null.
 */
val Activity.clTitle: ConstraintLayout ? get() {
    return (this as AndroidExtensionsBase).clTitle
}

/**
 * Same rule as the Activity form: a Fragment that is not an AndroidExtensionsBase throws on the
 * cast.
 */
val Fragment.clTitle: ConstraintLayout ? get() {
    return (this as AndroidExtensionsBase).clTitle
}

private inline val AndroidExtensionsBase.tvTitle: FakeBoldTextView ? get() {
    return findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)
}

val Activity.tvTitle: FakeBoldTextView ? get() {
    return (this as AndroidExtensionsBase).tvTitle
}

val Fragment.tvTitle: FakeBoldTextView ? get() {
    return (this as AndroidExtensionsBase).tvTitle
}

private inline val AndroidExtensionsBase.ivClose: ImageView ? get() {
    return findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)
}

val Activity.ivClose: ImageView ? get() {
    return (this as AndroidExtensionsBase).ivClose
}

val Fragment.ivClose: ImageView ? get() {
    return (this as AndroidExtensionsBase).ivClose
}

/**
 * roomCardView1 and roomCardView2 share the HomeRoomCardView type but use separate ids, so each
 * getter resolves its own card.
 */
private inline val AndroidExtensionsBase.roomCardView1: HomeRoomCardView ? get() {
    return findViewByIdCached(this, R_2.id.roomCardView1, HomeRoomCardView::class.java)
}

val Activity.roomCardView1: HomeRoomCardView ? get() {
    return (this as AndroidExtensionsBase).roomCardView1
}

val Fragment.roomCardView1: HomeRoomCardView ? get() {
    return (this as AndroidExtensionsBase).roomCardView1
}

private inline val AndroidExtensionsBase.roomCardView2: HomeRoomCardView ? get() {
    return findViewByIdCached(this, R_2.id.roomCardView2, HomeRoomCardView::class.java)
}

val Activity.roomCardView2: HomeRoomCardView ? get() {
    return (this as AndroidExtensionsBase).roomCardView2
}

val Fragment.roomCardView2: HomeRoomCardView ? get() {
    return (this as AndroidExtensionsBase).roomCardView2
}

/**
 * dialog_cancel and dialog_confirm also exist, with the same ids and types, in the
 * duration-reward-hint package. Importing both packages by wildcard makes these names ambiguous in
 * Kotlin.
 */
private inline val AndroidExtensionsBase.dialog_cancel: TextView ? get() {
    return findViewByIdCached(this, R_2.id.dialog_cancel, TextView::class.java)
}

val Activity.dialog_cancel: TextView ? get() {
    return (this as AndroidExtensionsBase).dialog_cancel
}

val Fragment.dialog_cancel: TextView ? get() {
    return (this as AndroidExtensionsBase).dialog_cancel
}

/**
 * Like every getter here, each access calls findViewByIdCached again. Keep the result in a local
 * when several members of the same view are used together.
 */
private inline val AndroidExtensionsBase.dialog_confirm: TextView ? get() {
    return findViewByIdCached(this, R_2.id.dialog_confirm, TextView::class.java)
}

val Activity.dialog_confirm: TextView ? get() {
    return (this as AndroidExtensionsBase).dialog_confirm
}

val Fragment.dialog_confirm: TextView ? get() {
    return (this as AndroidExtensionsBase).dialog_confirm
}
