/*
 * Gives an Activity or Fragment typed access to a title view, an AppSwitch and a refresh layout.
 * Each view has a private AndroidExtensionsBase getter that calls findViewByIdCached with the
 * view's id and class. The public properties cast their receiver to AndroidExtensionsBase and
 * forward, so a receiver that does not implement it fails at the cast.
 */
package kotlinx.android.synthetic.main.activity_live_log

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * The title and refresh ids match those in the likes_list accessors, so the import chosen decides
 * which package's property a caller gets.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
  get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

val Activity.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

val Fragment.titleView: CommonTitleView
  get() = (this as AndroidExtensionsBase).titleView

/**
 * Read on each access, so callers see whichever AppSwitch instance the lookup returns for this id.
 */
private val AndroidExtensionsBase.switch_live_connection: AppSwitch
  get() = findViewByIdCached(this, 2131365987, AppSwitch::class.java)

val Activity.switch_live_connection: AppSwitch
  get() = (this as AndroidExtensionsBase).switch_live_connection

val Fragment.switch_live_connection: AppSwitch
  get() = (this as AndroidExtensionsBase).switch_live_connection

private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
  get() = findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

val Activity.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).refreshLayout
