/*
 * Gives Activity and Fragment receivers typed properties for twelve widget ids from RoomResources.
 * Each widget has three properties. The first is a private inline getter on AndroidExtensionsBase
 * that calls findViewByIdCached with the receiver, the id and the expected class. The other two
 * are public Activity and Fragment getters that cast their receiver to AndroidExtensionsBase and
 * read that private getter. These properties only work on activities or fragments that implement
 * AndroidExtensionsBase. Any other receiver fails the cast with a ClassCastException on first
 * read.
 */
package kotlinx.android.synthetic.main.wf_sheet_entertainment_order_first

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

/**
 * Activity does not itself implement AndroidExtensionsBase, so this cast is checked only at run
 * time, on each read.
 */
public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * The Fragment getter shares the private getter with the Activity one. A change to the id or class
 * is made once, in the AndroidExtensionsBase property.
 */
public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * This is typed as ScrollView. If the layout changes this widget's class, change this type and the
 * class literal together.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ScrollView
    get() = findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, ScrollView::class.java)

public val Activity.layout_sheet_dialog: ScrollView
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ScrollView
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * The View-receiver tv_title in the wf_sheet_declaration.view package has the same name and id.
 * Import by package, or use an alias, to pick the intended one.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * Typing this as the androidx ViewPager gives callers its paging methods without a cast.
 */
private inline val AndroidExtensionsBase.process_pager: ViewPager
    get() = findViewByIdCached(this, RoomResources.id.process_pager, ViewPager::class.java)

public val Activity.process_pager: ViewPager
    get() = (this as AndroidExtensionsBase).process_pager

public val Fragment.process_pager: ViewPager
    get() = (this as AndroidExtensionsBase).process_pager

private inline val AndroidExtensionsBase.tv_cancel_title: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_cancel_title, TextView::class.java)

public val Activity.tv_cancel_title: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel_title

public val Fragment.tv_cancel_title: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel_title

private inline val AndroidExtensionsBase.tv_cancel_rule: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_cancel_rule, TextView::class.java)

public val Activity.tv_cancel_rule: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel_rule

public val Fragment.tv_cancel_rule: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel_rule

private inline val AndroidExtensionsBase.tv_refund_title: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_refund_title, TextView::class.java)

public val Activity.tv_refund_title: TextView
    get() = (this as AndroidExtensionsBase).tv_refund_title

public val Fragment.tv_refund_title: TextView
    get() = (this as AndroidExtensionsBase).tv_refund_title

private inline val AndroidExtensionsBase.tv_refund_rule: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_refund_rule, TextView::class.java)

public val Activity.tv_refund_rule: TextView
    get() = (this as AndroidExtensionsBase).tv_refund_rule

public val Fragment.tv_refund_rule: TextView
    get() = (this as AndroidExtensionsBase).tv_refund_rule

/**
 * cb_agreement and tv_agreement are separate ids, so the check box and the text beside it are
 * looked up independently.
 */
private inline val AndroidExtensionsBase.cb_agreement: CheckBox
    get() = findViewByIdCached(this, RoomResources.id.cb_agreement, CheckBox::class.java)

public val Activity.cb_agreement: CheckBox
    get() = (this as AndroidExtensionsBase).cb_agreement

public val Fragment.cb_agreement: CheckBox
    get() = (this as AndroidExtensionsBase).cb_agreement

private inline val AndroidExtensionsBase.tv_agreement: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_agreement, TextView::class.java)

public val Activity.tv_agreement: TextView
    get() = (this as AndroidExtensionsBase).tv_agreement

public val Fragment.tv_agreement: TextView
    get() = (this as AndroidExtensionsBase).tv_agreement

/**
 * tv_cancel is a different id from tv_cancel_title and tv_cancel_rule, despite the shared prefix.
 */
private inline val AndroidExtensionsBase.tv_cancel: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_cancel, TextView::class.java)

public val Activity.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

public val Fragment.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

/**
 * New widgets follow the same triple: one private getter plus Activity and Fragment wrappers. The
 * private getter must share the public name, because the wrapper's receiver is cast to
 * AndroidExtensionsBase and the call resolves to that private extension. If the names differ, it
 * would resolve to the public Activity or Fragment property instead.
 */
private inline val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_confirm, TextView::class.java)

public val Activity.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm

public val Fragment.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm
