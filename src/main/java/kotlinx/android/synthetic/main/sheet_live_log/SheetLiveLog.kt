/*
 * Provides typed access to the views of a live-log sheet from an Activity or Fragment: a dim view,
 * a FilletLinearLayout container, two FilletTextView actions, an AppSwitch and a
 * BaseSmartRefreshLoadLayout. Every view follows one pattern. A private AndroidExtensionsBase
 * getter calls findViewByIdCached with an R.id value. Public Activity and Fragment getters cast
 * the receiver to AndroidExtensionsBase and delegate to that getter.
 */
package kotlinx.android.synthetic.main.sheet_live_log

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * dim_view and layout_sheet_dialog share names with the invite sheet package. The imported package
 * decides the type, and here the dialog is a FilletLinearLayout.
 */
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

private val AndroidExtensionsBase.tv_clear_log: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_clear_log, FilletTextView::class.java)

public val Activity.tv_clear_log: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_clear_log

public val Fragment.tv_clear_log: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_clear_log

private val AndroidExtensionsBase.tv_send_msg: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_send_msg, FilletTextView::class.java)

public val Activity.tv_send_msg: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_send_msg

public val Fragment.tv_send_msg: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_send_msg

private val AndroidExtensionsBase.switch_live_connection: AppSwitch
    get() = findViewByIdCached(this, R.id.switch_live_connection, AppSwitch::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so any screen hosting this sheet must extend that base.
 */
public val Activity.switch_live_connection: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_live_connection

public val Fragment.switch_live_connection: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_live_connection

/**
 * Declared as BaseSmartRefreshLoadLayout, so callers get that type with no further cast.
 */
private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout
