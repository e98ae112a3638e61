/*
 * Exposes views from one layout as extension properties on Activity and Fragment, each found by
 * its R_2 id. Each view has a private getter on AndroidExtensionsBase that passes the receiver,
 * the id and the expected class to findViewByIdCached. It also has two public getters that cast an
 * Activity or Fragment to AndroidExtensionsBase and delegate to that private getter. This file
 * holds no state of its own; any lookup work happens inside findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_push_permission

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The suppression silences the warning that inlining a getter with no lambda parameters gains
 * nothing. The class argument states the type this lookup is expected to yield, here
 * ConstraintLayout.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase makes every read of this property throw ClassCastException.
 */
val Activity.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * The Fragment itself, not its host Activity, is what gets cast and passed on, so the Fragment
 * class must implement AndroidExtensionsBase.
 */
val Fragment.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * dim_view is declared as plain View, so callers need their own cast to reach any subclass
 * methods.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The id, the class argument and the declared type FilletConstraintLayout must stay in step;
 * changing one without the others breaks the typed lookup.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.layoutSheetDialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layoutSheetDialog, FilletConstraintLayout::class.java)

val Activity.layoutSheetDialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layoutSheetDialog

val Fragment.layoutSheetDialog: FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layoutSheetDialog

/**
 * tvTitle and tvTips share the TextView type but pass different R_2 ids, so each getter reaches
 * its own view.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tvTips: TextView
    get() = findViewByIdCached(this, R_2.id.tvTips, TextView::class.java)

val Activity.tvTips: TextView
    get() = (this as AndroidExtensionsBase).tvTips

val Fragment.tvTips: TextView
    get() = (this as AndroidExtensionsBase).tvTips

/**
 * The capitalised name FllLayoutRoomUser is also the public property name on Activity and
 * Fragment, so renaming it means renaming every call site.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.FllLayoutRoomUser: FilletLinearLayout
    get() = findViewByIdCached(this, R_2.id.FllLayoutRoomUser, FilletLinearLayout::class.java)

val Activity.FllLayoutRoomUser: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).FllLayoutRoomUser

val Fragment.FllLayoutRoomUser: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).FllLayoutRoomUser

/**
 * ivRoomAvatar and ivUserAvatar both resolve as ShapeableImageView and differ only by the id they
 * pass.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ivRoomAvatar: ShapeableImageView
    get() = findViewByIdCached(this, R_2.id.ivRoomAvatar, ShapeableImageView::class.java)

val Activity.ivRoomAvatar: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivRoomAvatar

val Fragment.ivRoomAvatar: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivRoomAvatar

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ivUserAvatar: ShapeableImageView
    get() = findViewByIdCached(this, R_2.id.ivUserAvatar, ShapeableImageView::class.java)

val Activity.ivUserAvatar: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivUserAvatar

val Fragment.ivUserAvatar: ShapeableImageView
    get() = (this as AndroidExtensionsBase).ivUserAvatar

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tvName: TextView
    get() = findViewByIdCached(this, R_2.id.tvName, TextView::class.java)

val Activity.tvName: TextView
    get() = (this as AndroidExtensionsBase).tvName

val Fragment.tvName: TextView
    get() = (this as AndroidExtensionsBase).tvName

/**
 * ftvOpenPush is the only FilletTextView here and follows the same pattern of one private inline
 * getter plus two public getters.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ftvOpenPush: FilletTextView
    get() = findViewByIdCached(this, R_2.id.ftvOpenPush, FilletTextView::class.java)

val Activity.ftvOpenPush: FilletTextView
    get() = (this as AndroidExtensionsBase).ftvOpenPush

val Fragment.ftvOpenPush: FilletTextView
    get() = (this as AndroidExtensionsBase).ftvOpenPush

/**
 * iv_header and ivClose mix naming styles. Each public getter refers to the private extension by
 * the same name, so the two names must match exactly.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.iv_header: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_header, ImageView::class.java)

val Activity.iv_header: ImageView
    get() = (this as AndroidExtensionsBase).iv_header

val Fragment.iv_header: ImageView
    get() = (this as AndroidExtensionsBase).iv_header

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.ivClose: ImageView
    get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

val Activity.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose

/**
 * Adding a view means repeating all three declarations with a new R_2.id, keeping the class
 * argument and the declared type the same.
 */
val Fragment.ivClose: ImageView
    get() = (this as AndroidExtensionsBase).ivClose
