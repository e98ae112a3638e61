/*
 * Lets an Activity or Fragment reach the views of the order review sheet: the dim backdrop, the
 * navigation bar background, the scrolling sheet, the back and title row, the rating row, the
 * input panel, the text field, the counter and the submit view. Every public getter casts its
 * receiver to AndroidExtensionsBase and calls a private inline property. That property passes the
 * base, an R_2.id constant and the expected class to findViewByIdCached. The host must implement
 * AndroidExtensionsBase, or each access throws ClassCastException.
 */
package kotlinx.android.synthetic.main.wf_sheet_order_review

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * dim_view is also a View extension in the delete confirmation file. That one resolves from a
 * View, while this one resolves from the host, and the import chooses between them.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = this.findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * This cast is unchecked, so an Activity that does not implement AndroidExtensionsBase fails here
 * at runtime, not at compile time.
 */
public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * @see dim_view
 */
public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.view_navigation_bar_background: View
    get() = this.findViewByIdCached(this, R_2.id.view_navigation_bar_background, View::class.java)

public val Activity.view_navigation_bar_background: View
    get() = (this as AndroidExtensionsBase).view_navigation_bar_background

/**
 * @see view_navigation_bar_background
 */
public val Fragment.view_navigation_bar_background: View
    get() = (this as AndroidExtensionsBase).view_navigation_bar_background

/**
 * Requested as ScrollView, while the delete confirmation file asks for the same id name as
 * LinearLayout. The class handed to findViewByIdCached is the one this getter declares.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ScrollView
    get() = this.findViewByIdCached(this, R_2.id.layout_sheet_dialog, ScrollView::class.java)

public val Activity.layout_sheet_dialog: ScrollView
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * @see layout_sheet_dialog
 */
public val Fragment.layout_sheet_dialog: ScrollView
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.iv_back: ImageView
    get() = this.findViewByIdCached(this, R_2.id.iv_back, ImageView::class.java)

public val Activity.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

/**
 * @see iv_back
 */
public val Fragment.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * @see tv_title
 */
public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_subtitle: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_subtitle, TextView::class.java)

public val Activity.tv_subtitle: TextView
    get() = (this as AndroidExtensionsBase).tv_subtitle

/**
 * @see tv_subtitle
 */
public val Fragment.tv_subtitle: TextView
    get() = (this as AndroidExtensionsBase).tv_subtitle

private inline val AndroidExtensionsBase.rating_row: LinearLayout
    get() = this.findViewByIdCached(this, R_2.id.rating_row, LinearLayout::class.java)

public val Activity.rating_row: LinearLayout
    get() = (this as AndroidExtensionsBase).rating_row

/**
 * @see rating_row
 */
public val Fragment.rating_row: LinearLayout
    get() = (this as AndroidExtensionsBase).rating_row

private inline val AndroidExtensionsBase.input_panel: ConstraintLayout
    get() = this.findViewByIdCached(this, R_2.id.input_panel, ConstraintLayout::class.java)

public val Activity.input_panel: ConstraintLayout
    get() = (this as AndroidExtensionsBase).input_panel

/**
 * @see input_panel
 */
public val Fragment.input_panel: ConstraintLayout
    get() = (this as AndroidExtensionsBase).input_panel

/**
 * Typed as EditText rather than TextView, so callers get editing APIs such as getText returning
 * Editable without casting.
 */
private inline val AndroidExtensionsBase.et_content: EditText
    get() = this.findViewByIdCached(this, R_2.id.et_content, EditText::class.java)

public val Activity.et_content: EditText
    get() = (this as AndroidExtensionsBase).et_content

/**
 * @see et_content
 */
public val Fragment.et_content: EditText
    get() = (this as AndroidExtensionsBase).et_content

/**
 * Resolved independently of et_content, and nothing here links the two, so any count it shows must
 * be set by the caller.
 */
private inline val AndroidExtensionsBase.tv_count: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_count, TextView::class.java)

public val Activity.tv_count: TextView
    get() = (this as AndroidExtensionsBase).tv_count

/**
 * @see tv_count
 */
public val Fragment.tv_count: TextView
    get() = (this as AndroidExtensionsBase).tv_count

/**
 * Typed as a TextView, not a Button, so any click handling is attached by callers to the returned
 * view.
 */
private inline val AndroidExtensionsBase.tv_submit: TextView
    get() = this.findViewByIdCached(this, R_2.id.tv_submit, TextView::class.java)

public val Activity.tv_submit: TextView
    get() = (this as AndroidExtensionsBase).tv_submit

/**
 * @see tv_submit
 */
public val Fragment.tv_submit: TextView
    get() = (this as AndroidExtensionsBase).tv_submit
