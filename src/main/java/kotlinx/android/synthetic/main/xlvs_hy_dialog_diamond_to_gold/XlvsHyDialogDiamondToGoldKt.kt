/*
 * Gives Activities and Fragments typed access to the diamond-to-gold dialog's dim overlay, sheet
 * container, title, message, auto-exchange row and checkbox, and confirm and cancel buttons. Every
 * view follows one pattern. An internal getter on AndroidExtensionsBase passes the receiver, an id
 * from roomsdk.base R_2 and the property's class to findViewByIdCached. Two public getters cast an
 * Activity or a Fragment to AndroidExtensionsBase and forward to that getter. The file-wide
 * suppression lets the public inline getters expand calls to non-public members at the caller's
 * site.
 */
@file:Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package kotlinx.android.synthetic.main.xlvs_hy_dialog_diamond_to_gold

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

/**
 * dim_view asks for a plain View, so callers get no widget-specific API; only the id and
 * View::class.java reach findViewByIdCached.
 */
@PublishedApi internal inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public inline val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The Fragment itself must implement AndroidExtensionsBase, because the cast is applied to the
 * Fragment and not to its host Activity; otherwise it fails with ClassCastException.
 */
public inline val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

@PublishedApi internal inline val AndroidExtensionsBase.layout_sheet_dialog: FrameLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FrameLayout::class.java)

public inline val Activity.layout_sheet_dialog: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public inline val Fragment.layout_sheet_dialog: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

@PublishedApi internal inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

public inline val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public inline val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

@PublishedApi internal inline val AndroidExtensionsBase.dialog_msg: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_msg, TextView::class.java)

public inline val Activity.dialog_msg: TextView
    get() = (this as AndroidExtensionsBase).dialog_msg

public inline val Fragment.dialog_msg: TextView
    get() = (this as AndroidExtensionsBase).dialog_msg

/**
 * This getter stores nothing, so reading layout_auto_exchange and cb_auto_exchange makes two
 * separate lookups, one for each id.
 */
@PublishedApi internal inline val AndroidExtensionsBase.layout_auto_exchange: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_auto_exchange,
    ConstraintLayout::class.java)

public inline val Activity.layout_auto_exchange: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_auto_exchange

public inline val Fragment.layout_auto_exchange: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_auto_exchange

/**
 * Returned as a CheckBox, so isChecked and setOnCheckedChangeListener can be used without a
 * further cast.
 */
@PublishedApi internal inline val AndroidExtensionsBase.cb_auto_exchange: CheckBox
    get() = findViewByIdCached(this, R_2.id.cb_auto_exchange, CheckBox::class.java)

public inline val Activity.cb_auto_exchange: CheckBox
    get() = (this as AndroidExtensionsBase).cb_auto_exchange

public inline val Fragment.cb_auto_exchange: CheckBox
    get() = (this as AndroidExtensionsBase).cb_auto_exchange

@PublishedApi internal inline val AndroidExtensionsBase.dialog_confirm: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_confirm, TextView::class.java)

public inline val Activity.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm

public inline val Fragment.dialog_confirm: TextView
    get() = (this as AndroidExtensionsBase).dialog_confirm

/**
 * Here dialog_cancel is typed TextView, unlike the FilletTextView of the same name in the
 * content-view accessors; the imported package decides which one a call site gets.
 */
@PublishedApi internal inline val AndroidExtensionsBase.dialog_cancel: TextView
    get() = findViewByIdCached(this, R_2.id.dialog_cancel, TextView::class.java)

public inline val Activity.dialog_cancel: TextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

public inline val Fragment.dialog_cancel: TextView
    get() = (this as AndroidExtensionsBase).dialog_cancel
