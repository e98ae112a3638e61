/*
 * Exposes the views of the sheet_live_ynm layout as typed properties on Activity and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads a private getter, which
 * calls findViewByIdCached with one R.id and the expected class.
 */
package kotlinx.android.synthetic.main.sheet_live_ynm

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R.id.dim_view, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

private val AndroidExtensionsBase.layout_sheet_dialog: FilletLinearLayout
    get() = findViewByIdCached(this, R.id.layout_sheet_dialog, FilletLinearLayout::class.java)

public val Activity.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: FilletLinearLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * Uses the same R.id.refreshLayout and BaseSmartRefreshLoadLayout type as the View form in the
 * sheet_live_log view package, so both resolve the same id.
 */
private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * The Fragment form below fails the same way.
 */
public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout
