/*
 * Gives activities and fragments typed access to seven views of the gift dialog layout: a top
 * frame, an icon, a title, a message, a list, and cancel and confirm text views. Its ids come from
 * the R_2 class of the roomsdk.base package, not the room package used by the first-recharge
 * accessors. Each public getter casts its Activity or Fragment to AndroidExtensionsBase. It then
 * reads a private inline extension that passes the receiver, the id and the class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_gift

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.flTopView: FrameLayout
    get() = findViewByIdCached(this, R_2.id.flTopView, FrameLayout::class.java)

private inline val AndroidExtensionsBase.icon: ImageView
    get() = findViewByIdCached(this, R_2.id.icon, ImageView::class.java)

/**
 * tv_title is typed FilletTextView, so the layout's view under this id must be that class, while
 * the other text ids here are read as plain TextView.
 */
private inline val AndroidExtensionsBase.tv_title: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_title, FilletTextView::class.java)

private inline val AndroidExtensionsBase.dialog_msg: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_msg, TextView::class.java)

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R_2.id.recyclerView, RecyclerView::class.java)

private inline val AndroidExtensionsBase.dialog_cancel: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_cancel, TextView::class.java)

private inline val AndroidExtensionsBase.dialog_confirm: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_confirm, TextView::class.java)

val Activity.flTopView: FrameLayout
    get() = (this as AndroidExtensionsBase).flTopView

val Activity.icon: ImageView
    get() = (this as AndroidExtensionsBase).icon

val Activity.tv_title: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_title

val Activity.dialog_msg: TextView
    get() = (this as AndroidExtensionsBase).dialog_msg

/**
 * recyclerView is also declared on Activity in the first-recharge package. A file that imports
 * both packages' recyclerView gets an ambiguous reference, so import only the package of the
 * layout in use.
 */
val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Activity.dialog_cancel: TextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

val Activity.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm

/**
 * A Fragment that does not implement AndroidExtensionsBase fails this cast with ClassCastException
 * on first access to any of these views.
 */
val Fragment.flTopView: FrameLayout
    get() = (this as AndroidExtensionsBase).flTopView

val Fragment.icon: ImageView
    get() = (this as AndroidExtensionsBase).icon

val Fragment.tv_title: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.dialog_msg: TextView
    get() = (this as AndroidExtensionsBase).dialog_msg

val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.dialog_cancel: TextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

val Fragment.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm
