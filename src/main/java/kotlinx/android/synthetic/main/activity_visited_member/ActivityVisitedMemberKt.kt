/*
 * Exposes four typed views on Activity and Fragment receivers. A public getter casts its receiver
 * to AndroidExtensionsBase and reads a private inline property that calls findViewByIdCached with
 * a fixed id and the expected class, so each lookup is defined once per name.
 */
package kotlinx.android.synthetic.main.activity_visited_member

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.biz.me.view.WeeklyCardPrivilegeOpenView

private inline val AndroidExtensionsBase.rootView: LinearLayout
  get() = findViewByIdCached(this, 2131365699, LinearLayout::class.java)

/**
 * The integer id and class match titleView in the user-gallery view accessors, so both resolve the
 * same id to a CommonTitleView.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
  get() = findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

private inline val AndroidExtensionsBase.weeklyCardPrivilegeOpenView: WeeklyCardPrivilegeOpenView
  get() = findViewByIdCached(this, 2131367869, WeeklyCardPrivilegeOpenView::class.java)

/**
 * The cast requires the Activity to implement AndroidExtensionsBase; if it does not, the getter
 * throws ClassCastException before any lookup runs.
 */
public val Activity.rootView: LinearLayout
  get() = (this as AndroidExtensionsBase).rootView

public val Activity.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

public val Activity.weeklyCardPrivilegeOpenView: WeeklyCardPrivilegeOpenView
  get() = (this as AndroidExtensionsBase).weeklyCardPrivilegeOpenView

/**
 * The Fragment getters reuse the same private properties as the Activity ones, so changing an id
 * or class above changes both receiver kinds at once.
 */
public val Fragment.rootView: LinearLayout
  get() = (this as AndroidExtensionsBase).rootView

public val Fragment.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.weeklyCardPrivilegeOpenView: WeeklyCardPrivilegeOpenView
  get() = (this as AndroidExtensionsBase).weeklyCardPrivilegeOpenView
