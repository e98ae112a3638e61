package kotlinx.android.synthetic.main.xlvs_hy_sheet_musician_self

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Private, so only the Activity and Fragment wrappers below reach it. Both cast their receiver to
 * AndroidExtensionsBase, so a host that does not implement it throws ClassCastException instead of
 * returning null.
 */
private val AndroidExtensionsBase.clRootView: ConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.clRootView, ConstraintLayout::class.java)

/**
 * A view cache for resource R_2.id.clRootView
 */
public val Activity.clRootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clRootView

/**
 * A view cache for resource R_2.id.clRootView
 */
public val androidx.fragment.app.Fragment.clRootView: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clRootView

/**
 * The nullable type leaves room for a layout without this id, so callers must still handle null
 * even when the cast succeeds.
 */
private val AndroidExtensionsBase.dim_view: View?
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * A view cache for resource R_2.id.dim_view
 */
public val Activity.dim_view: View?
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * A view cache for resource R_2.id.dim_view
 */
public val androidx.fragment.app.Fragment.dim_view: View?
    get() = (this as AndroidExtensionsBase).dim_view

private val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout?
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * A view cache for resource R_2.id.layout_sheet_dialog
 */
public val Activity.layout_sheet_dialog: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * A view cache for resource R_2.id.layout_sheet_dialog
 */
public val androidx.fragment.app.Fragment.layout_sheet_dialog: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private val AndroidExtensionsBase.iv_title: ImageView?
    get() = findViewByIdCached(this, R_2.id.iv_title, ImageView::class.java)

/**
 * A view cache for resource R_2.id.iv_title
 */
public val Activity.iv_title: ImageView?
    get() = (this as AndroidExtensionsBase).iv_title

/**
 * A view cache for resource R_2.id.iv_title
 */
public val androidx.fragment.app.Fragment.iv_title: ImageView?
    get() = (this as AndroidExtensionsBase).iv_title

/**
 * Ids here come from the base module's R_2, not the room module's R_2 used by the View accessors
 * of the must-win rule sheet.
 */
private val AndroidExtensionsBase.fl_content: FrameLayout?
    get() = findViewByIdCached(this, R_2.id.fl_content, FrameLayout::class.java)

/**
 * A view cache for resource R_2.id.fl_content
 */
public val Activity.fl_content: FrameLayout?
    get() = (this as AndroidExtensionsBase).fl_content

/**
 * A view cache for resource R_2.id.fl_content
 */
public val androidx.fragment.app.Fragment.fl_content: FrameLayout?
    get() = (this as AndroidExtensionsBase).fl_content

/**
 * Typed as RecyclerView, so callers set its adapter and layout manager themselves. The getter only
 * returns the view and configures nothing.
 */
private val AndroidExtensionsBase.recyclerview: RecyclerView?
    get() = findViewByIdCached(this, R_2.id.recyclerview, RecyclerView::class.java)

/**
 * A view cache for resource R_2.id.recyclerview
 */
public val Activity.recyclerview: RecyclerView?
    get() = (this as AndroidExtensionsBase).recyclerview

/**
 * A view cache for resource R_2.id.recyclerview
 */
public val androidx.fragment.app.Fragment.recyclerview: RecyclerView?
    get() = (this as AndroidExtensionsBase).recyclerview

private val AndroidExtensionsBase.tv_again: TextView?
    get() = findViewByIdCached(this, R_2.id.tv_again, TextView::class.java)

/**
 * A view cache for resource R_2.id.tv_again
 */
public val Activity.tv_again: TextView?
    get() = (this as AndroidExtensionsBase).tv_again

/**
 * A view cache for resource R_2.id.tv_again
 */
public val androidx.fragment.app.Fragment.tv_again: TextView?
    get() = (this as AndroidExtensionsBase).tv_again

private val AndroidExtensionsBase.iv_close: ImageView?
    get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

/**
 * A view cache for resource R_2.id.iv_close
 */
public val Activity.iv_close: ImageView?
    get() = (this as AndroidExtensionsBase).iv_close

/**
 * A view cache for resource R_2.id.iv_close
 */
public val androidx.fragment.app.Fragment.iv_close: ImageView?
    get() = (this as AndroidExtensionsBase).iv_close
