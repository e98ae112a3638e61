/*
 * Gives Activity and Fragment screens typed access to two views of one layout: a LinearLayout root
 * and a BaseSmartRefreshLoadLayout. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls findViewByIdCached, passing that base as both receiver and first argument. The private
 * AndroidExtensionsBase variants make the same call directly on themselves.
 */
package kotlinx.android.synthetic.main.wf_activity_find_friend_playing

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.clMainRoot: LinearLayout
  get() {
    return findViewByIdCached(this, R_2.id.clMainRoot, LinearLayout::class.java)
  }

public val Activity.clMainRoot: LinearLayout
  get() {
    // The as cast is checked only at run time, so reading this from an Activity that does not
    // implement AndroidExtensionsBase throws ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clMainRoot, LinearLayout::class.java)
  }

public val Fragment.clMainRoot: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clMainRoot, LinearLayout::class.java)
  }

private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
  get() {
    return findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
  }

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
  }

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
  }
