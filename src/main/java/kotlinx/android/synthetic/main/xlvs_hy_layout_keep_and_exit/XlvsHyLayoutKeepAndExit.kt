/*
 * Provides typed accessors for the views of one screen, each keyed by an id from R_2. Every view
 * id gets three extension functions: a private one on AndroidExtensionsBase and public ones on
 * Activity and Fragment. All three pass the receiver, the id and a Class object to
 * findViewByIdCached and return its result unchanged. The Activity and Fragment versions first
 * cast the receiver to AndroidExtensionsBase, so they work only when the host class implements
 * that type. Nothing here holds state or requires a call order; each getter stands alone.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_keep_and_exit

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The private variant needs no cast because its receiver is already typed as
 * AndroidExtensionsBase. Being a private top-level function, it is visible only inside this file.
 */
private fun AndroidExtensionsBase.getLayout_keep_and_exit(): ConstraintLayout {
    // The receiver appears twice, as the call target and as the first argument, the same order the
    // public variants use with base.
    return this.findViewByIdCached(this, R_2.id.layout_keep_and_exit, ConstraintLayout::class.java)
}

@Suppress("unused")
public fun Activity.getLayout_keep_and_exit(): ConstraintLayout {
    // A plain as cast: an Activity that does not implement AndroidExtensionsBase throws
    // ClassCastException here, so findViewByIdCached is never reached.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_keep_and_exit, ConstraintLayout::class.java)
}

@Suppress("unused")
public fun Fragment.getLayout_keep_and_exit(): ConstraintLayout {
    // The Fragment itself, not its host Activity, must implement AndroidExtensionsBase. A Fragment
    // whose Activity implements it but which does not implement it itself still fails this cast.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_keep_and_exit, ConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.getView_keep_and_exit_dim(): View {
    // Passing View::class.java types the result as a plain View, so callers needing a subtype's
    // methods must cast it themselves.
    return this.findViewByIdCached(this, R_2.id.view_keep_and_exit_dim, View::class.java)
}

@Suppress("unused")
public fun Activity.getView_keep_and_exit_dim(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.view_keep_and_exit_dim, View::class.java)
}

@Suppress("unused")
public fun Fragment.getView_keep_and_exit_dim(): View {
    val base = this as AndroidExtensionsBase
    // All three variants for view_keep_and_exit_dim must use the same id. Changing the id in only
    // one of them would make the Activity and Fragment getters return different views.
    return base.findViewByIdCached(base, R_2.id.view_keep_and_exit_dim, View::class.java)
}

private fun AndroidExtensionsBase.getViewBg(): View {
    // viewBg, like view_keep_and_exit_dim, is requested as a plain View rather than a widget
    // subtype.
    return this.findViewByIdCached(this, R_2.id.viewBg, View::class.java)
}

@Suppress("unused")
public fun Activity.getViewBg(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.viewBg, View::class.java)
}

@Suppress("unused")
public fun Fragment.getViewBg(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.viewBg, View::class.java)
}

/**
 * The exit, invite, float and change-room rows are all requested as LinearLayout. If one of those
 * views changes type, its Class argument and declared return type must change together in all
 * three variants.
 */
private fun AndroidExtensionsBase.getLayout_exit(): LinearLayout {
    return this.findViewByIdCached(this, R_2.id.layout_exit, LinearLayout::class.java)
}

@Suppress("unused")
public fun Activity.getLayout_exit(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_exit, LinearLayout::class.java)
}

@Suppress("unused")
public fun Fragment.getLayout_exit(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_exit, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.getLayout_invite(): LinearLayout {
    return this.findViewByIdCached(this, R_2.id.layout_invite, LinearLayout::class.java)
}

@Suppress("unused")
public fun Activity.getLayout_invite(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_invite, LinearLayout::class.java)
}

@Suppress("unused")
public fun Fragment.getLayout_invite(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_invite, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.getIv_invite(): StretchedImageView {
    // The class passed is StretchedImageView from the project's widget package, not the platform
    // ImageView, and the declared return type matches it. Swapping only one of the two would break
    // the match between what is requested and what is returned.
    return this.findViewByIdCached(this, R_2.id.iv_invite, StretchedImageView::class.java)
}

@Suppress("unused")
public fun Activity.getIv_invite(): StretchedImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_invite, StretchedImageView::class.java)
}

@Suppress("unused")
public fun Fragment.getIv_invite(): StretchedImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_invite, StretchedImageView::class.java)
}

private fun AndroidExtensionsBase.getLayout_float(): LinearLayout {
    return this.findViewByIdCached(this, R_2.id.layout_float, LinearLayout::class.java)
}

@Suppress("unused")
public fun Activity.getLayout_float(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_float, LinearLayout::class.java)
}

@Suppress("unused")
public fun Fragment.getLayout_float(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_float, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.getClPrivateRoomRetain(): FilletConstraintLayout {
    // clPrivateRoomRetain and clCommercialRoomRetain are both requested as FilletConstraintLayout
    // but under separate ids. Fetching one has no effect on the other.
    return this.findViewByIdCached(this, R_2.id.clPrivateRoomRetain, FilletConstraintLayout::class.java)
}

@Suppress("unused")
public fun Activity.getClPrivateRoomRetain(): FilletConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clPrivateRoomRetain, FilletConstraintLayout::class.java)
}

@Suppress("unused")
public fun Fragment.getClPrivateRoomRetain(): FilletConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clPrivateRoomRetain, FilletConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.getIvRetainFlower(): ImageView {
    // ivRetainFlower and ivCommercialRoomFlower use the platform ImageView type, unlike iv_invite.
    // This differs from iv_invite, whose type comes from the project's own widget package.
    return this.findViewByIdCached(this, R_2.id.ivRetainFlower, ImageView::class.java)
}

@Suppress("unused")
public fun Activity.getIvRetainFlower(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivRetainFlower, ImageView::class.java)
}

@Suppress("unused")
public fun Fragment.getIvRetainFlower(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivRetainFlower, ImageView::class.java)
}

private fun AndroidExtensionsBase.getTvFlowerDesc(): TextView {
    // tvFlowerDesc and tvCommercialRoomDesc are typed as TextView, so text can be set on the
    // result without a further cast.
    return this.findViewByIdCached(this, R_2.id.tvFlowerDesc, TextView::class.java)
}

@Suppress("unused")
public fun Activity.getTvFlowerDesc(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvFlowerDesc, TextView::class.java)
}

@Suppress("unused")
public fun Fragment.getTvFlowerDesc(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvFlowerDesc, TextView::class.java)
}

private fun AndroidExtensionsBase.getClCommercialRoomRetain(): FilletConstraintLayout {
    return this.findViewByIdCached(this, R_2.id.clCommercialRoomRetain, FilletConstraintLayout::class.java)
}

@Suppress("unused")
public fun Activity.getClCommercialRoomRetain(): FilletConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clCommercialRoomRetain, FilletConstraintLayout::class.java)
}

@Suppress("unused")
public fun Fragment.getClCommercialRoomRetain(): FilletConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clCommercialRoomRetain, FilletConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.getIvCommercialRoomFlower(): ImageView {
    return this.findViewByIdCached(this, R_2.id.ivCommercialRoomFlower, ImageView::class.java)
}

@Suppress("unused")
public fun Activity.getIvCommercialRoomFlower(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivCommercialRoomFlower, ImageView::class.java)
}

@Suppress("unused")
public fun Fragment.getIvCommercialRoomFlower(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivCommercialRoomFlower, ImageView::class.java)
}

private fun AndroidExtensionsBase.getTvCommercialRoomDesc(): TextView {
    return this.findViewByIdCached(this, R_2.id.tvCommercialRoomDesc, TextView::class.java)
}

@Suppress("unused")
public fun Activity.getTvCommercialRoomDesc(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvCommercialRoomDesc, TextView::class.java)
}

@Suppress("unused")
public fun Fragment.getTvCommercialRoomDesc(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvCommercialRoomDesc, TextView::class.java)
}

private fun AndroidExtensionsBase.getIv_wait_back(): ImageView {
    // iv_wait_back is fetched the same way as the other image views. Nothing here reads or changes
    // the returned view.
    return this.findViewByIdCached(this, R_2.id.iv_wait_back, ImageView::class.java)
}

@Suppress("unused")
public fun Activity.getIv_wait_back(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_wait_back, ImageView::class.java)
}

@Suppress("unused")
public fun Fragment.getIv_wait_back(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.iv_wait_back, ImageView::class.java)
}

private fun AndroidExtensionsBase.getRv_exit_recommend(): RecyclerView {
    // Returns the RecyclerView as is. This file attaches no adapter or layout manager, so the
    // caller must set both before items can appear.
    return this.findViewByIdCached(this, R_2.id.rv_exit_recommend, RecyclerView::class.java)
}

@Suppress("unused")
public fun Activity.getRv_exit_recommend(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.rv_exit_recommend, RecyclerView::class.java)
}

@Suppress("unused")
public fun Fragment.getRv_exit_recommend(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.rv_exit_recommend, RecyclerView::class.java)
}

/**
 * layout_change_room is the last accessor here and follows the same three-variant pattern. A new
 * view id needs a private, an Activity and a Fragment function built like these to stay
 * consistent.
 */
private fun AndroidExtensionsBase.getLayout_change_room(): LinearLayout {
    return this.findViewByIdCached(this, R_2.id.layout_change_room, LinearLayout::class.java)
}

@Suppress("unused")
public fun Activity.getLayout_change_room(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_change_room, LinearLayout::class.java)
}

@Suppress("unused")
public fun Fragment.getLayout_change_room(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.layout_change_room, LinearLayout::class.java)
}
