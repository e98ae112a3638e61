/*
 * Gives an Activity or Fragment typed access to a title view and a refresh layout. A private
 * extension on AndroidExtensionsBase does the findViewByIdCached lookup by id and class. The
 * public properties cast their receiver to it and forward the call.
 */
package kotlinx.android.synthetic.main.activity_likes_list

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

private val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
  get() = findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

val Activity.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout
