/*
 * Gives Activity and Fragment receivers typed access to six views of a sheet dialog layout, from
 * dim_view to tv_confirm. For each view, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with an id from R_2.id and the expected class. Two public wrappers cast the
 * Activity or the Fragment to AndroidExtensionsBase and delegate to that getter. Code outside this
 * file can use only the Activity and Fragment forms.
 */
package kotlinx.android.synthetic.main.xlvs_hy_privilege_full_server_danmu_card_consume_sheet

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * The compiler does not check this cast. An Activity that does not implement AndroidExtensionsBase
 * still compiles but throws ClassCastException on the first read.
 */
val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * A Fragment receiver carries the same requirement. The educate sheet package also declares
 * Activity and Fragment properties named dim_view, layout_sheet_dialog, tv_desc and tv_confirm. A
 * file that star-imports both packages gets ambiguous names and must use an import alias or a
 * qualified name.
 */
val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

val Activity.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val Fragment.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.tv_desc: TextView
    get() = findViewByIdCached(this, R_2.id.tv_desc, TextView::class.java)

val Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

val Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

/**
 * line is typed as Guideline, a ConstraintLayout positioning helper. It is still looked up the
 * same way as the visible views.
 */
private inline val AndroidExtensionsBase.line: Guideline
    get() = findViewByIdCached(this, R_2.id.line, Guideline::class.java)

val Activity.line: Guideline
    get() = (this as AndroidExtensionsBase).line

val Fragment.line: Guideline
    get() = (this as AndroidExtensionsBase).line

private inline val AndroidExtensionsBase.tv_cancel: TextView
    get() = findViewByIdCached(this, R_2.id.tv_cancel, TextView::class.java)

val Activity.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

val Fragment.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).tv_cancel

private inline val AndroidExtensionsBase.tv_confirm: TextView
    get() = findViewByIdCached(this, R_2.id.tv_confirm, TextView::class.java)

val Activity.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm

val Fragment.tv_confirm: TextView
    get() = (this as AndroidExtensionsBase).tv_confirm
