/*
 * Gives Activity and Fragment receivers typed access to eight views of the guard-user apply list
 * layout through get-only extension properties. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, an id from the room
 * module's R_2 and the expected class. There is no backing field, so that call runs on every read.
 * The Activity and Fragment forms share names and bodies and differ only in receiver type, so
 * Kotlin picks one by the caller's static type. Same-named View extensions live in the view
 * subpackage, and the import decides which set a caller gets.
 */
package kotlinx.android.synthetic.main.xlvs_fragment_guard_user_apply_list

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The private variants take an AndroidExtensionsBase receiver directly, so they need no cast, and
 * they are visible only inside this file.
 */
private val AndroidExtensionsBase.dim_view: View get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The unchecked as cast throws ClassCastException on the first read if the Activity does not
 * implement AndroidExtensionsBase, so only such activities can use these properties.
 */
val Activity.dim_view: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * Fragments follow the same rule. The receiver is cast for the call and is also passed unchanged
 * as its first argument.
 */
val Fragment.dim_view: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.dim_view, View::class.java)

private val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

val Activity.layout_sheet_dialog: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

val Fragment.layout_sheet_dialog: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tv_count: TextView get() = findViewByIdCached(this, R_2.id.tv_count, TextView::class.java)

val Activity.tv_count: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_count, TextView::class.java)

val Fragment.tv_count: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_count, TextView::class.java)

/**
 * refreshLayout uses the project's BaseSmartRefreshLoadLayout, so the class argument must name
 * that exact class to match the declared property type.
 */
private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout get() = findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

val Activity.refreshLayout: BaseSmartRefreshLoadLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

val Fragment.refreshLayout: BaseSmartRefreshLoadLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

private val AndroidExtensionsBase.llOpt: LinearLayout get() = findViewByIdCached(this, R_2.id.llOpt, LinearLayout::class.java)

val Activity.llOpt: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llOpt, LinearLayout::class.java)

val Fragment.llOpt: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llOpt, LinearLayout::class.java)

/**
 * tvOpenRadioGuard and tv_apply are FilletTextView rather than plain TextView. Changing either
 * widget in the layout means changing the declared type and the class argument on all three
 * declarations of that name.
 */
private val AndroidExtensionsBase.tvOpenRadioGuard: FilletTextView get() = findViewByIdCached(this, R_2.id.tvOpenRadioGuard, FilletTextView::class.java)

val Activity.tvOpenRadioGuard: FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvOpenRadioGuard, FilletTextView::class.java)

val Fragment.tvOpenRadioGuard: FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvOpenRadioGuard, FilletTextView::class.java)

private val AndroidExtensionsBase.viewGap: View get() = findViewByIdCached(this, R_2.id.viewGap, View::class.java)

val Activity.viewGap: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewGap, View::class.java)

val Fragment.viewGap: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewGap, View::class.java)

private val AndroidExtensionsBase.tv_apply: FilletTextView get() = findViewByIdCached(this, R_2.id.tv_apply, FilletTextView::class.java)

val Activity.tv_apply: FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_apply, FilletTextView::class.java)

val Fragment.tv_apply: FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_apply, FilletTextView::class.java)
