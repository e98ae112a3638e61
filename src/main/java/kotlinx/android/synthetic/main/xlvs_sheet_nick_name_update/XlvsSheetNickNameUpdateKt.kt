/*
 * Exposes the nickname-update sheet's widgets as extension properties on Activity and Fragment.
 * Each view id appears in three declarations built around one private getter. The private inline
 * getter on AndroidExtensionsBase hands findViewByIdCached the receiver, an R_2.id constant and
 * the expected class. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and read that private getter. Any Activity or Fragment that reads these
 * properties therefore has to implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_nick_name_update

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Being private and inline, this getter's body is copied into the public Activity and Fragment
 * getters below, so each of them calls findViewByIdCached directly with the same id and class.
 */
private
inline val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase makes this read
 * throw ClassCastException rather than return null.
 */
public
val Activity.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * Fragments follow the same cast rule: one that does not implement AndroidExtensionsBase throws
 * ClassCastException when this is read.
 */
public
val Fragment.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

private
inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private
inline val AndroidExtensionsBase.iv_bg: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_bg, ImageView::class.java)

public
val Activity.iv_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_bg

public
val Fragment.iv_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_bg

private
inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

public
val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public
val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * Unlike the other text views here, dialog_msg passes FilletTextView as the expected class.
 * Changing that widget's type means changing this class literal and all three property types
 * together.
 */
private
inline val AndroidExtensionsBase.dialog_msg: FilletTextView
    get() = findViewByIdCached(this, R_2.id.dialog_msg, FilletTextView::class.java)

public
val Activity.dialog_msg: FilletTextView
    get() = (this as AndroidExtensionsBase).dialog_msg

public
val Fragment.dialog_msg: FilletTextView
    get() = (this as AndroidExtensionsBase).dialog_msg

private
inline val AndroidExtensionsBase.clAction: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clAction, ConstraintLayout::class.java)

public
val Activity.clAction: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clAction

public
val Fragment.clAction: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clAction

/**
 * Adding a view to this sheet means adding a private inline getter plus both public wrappers, so
 * Activity and Fragment callers stay in step.
 */
private
inline val AndroidExtensionsBase.dialog_cancel: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_cancel, TextView::class.java)

public
val Activity.dialog_cancel: TextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

public
val Fragment.dialog_cancel: TextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

private
inline val AndroidExtensionsBase.dialog_confirm: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_confirm, TextView::class.java)

public
val Activity.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm

public
val Fragment.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm
