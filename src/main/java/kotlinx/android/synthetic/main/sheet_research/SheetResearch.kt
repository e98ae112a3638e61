/*
 * Gives Activities and Fragments typed access to the research sheet's four widgets. For each id, a
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached. Public Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and delegate to that getter, so the
 * host class must implement that type.
 */
package kotlinx.android.synthetic.main.sheet_research

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Being private and inline, its body is copied into the two public getters below, and it cannot be
 * called from other files.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R.id.dim_view, View::class.java)

/**
 * This is an unchecked cast: an Activity that does not implement AndroidExtensionsBase fails here
 * with ClassCastException.
 */
val  Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

val  Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout
    get() = findViewByIdCached(this, R.id.layout_sheet_dialog, FilletLinearLayout::class.java)

val  Activity.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

val  Fragment.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.dialog_cancel: FilletTextView
    get() = findViewByIdCached(this, R.id.dialog_cancel, FilletTextView::class.java)

val  Activity.dialog_cancel: FilletTextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

val  Fragment.dialog_cancel: FilletTextView
    get() = (this as AndroidExtensionsBase).dialog_cancel

private inline val AndroidExtensionsBase.dialog_confirm: FilletTextView
    get() = findViewByIdCached(this, R.id.dialog_confirm, FilletTextView::class.java)

val  Activity.dialog_confirm: FilletTextView
    get() = (this as AndroidExtensionsBase).dialog_confirm

val  Fragment.dialog_confirm: FilletTextView
    get() = (this as AndroidExtensionsBase).dialog_confirm
