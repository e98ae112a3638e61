/*
 * Exposes the online list's refresh layout and empty view as Activity and Fragment properties.
 * Each public getter casts its receiver to AndroidExtensionsBase and hands off to a private
 * extension, which calls findViewByIdCached with the view's R_2 id and class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_online_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException. The
 * cast also sends the call to the private extension instead of back into this getter.
 */
public val Activity.online_list_refreshLayout: BaseSmartRefreshLayout
  get() {
    return  (this as AndroidExtensionsBase).online_list_refreshLayout


}

public val Fragment.online_list_refreshLayout: BaseSmartRefreshLayout
  get() {
    return  (this as AndroidExtensionsBase).online_list_refreshLayout


}

private val AndroidExtensionsBase.online_list_refreshLayout: BaseSmartRefreshLayout get() {
  return this.findViewByIdCached(this, R_2.id.online_list_refreshLayout, BaseSmartRefreshLayout::class.java)
}

public val Activity.online_list_empty_view: EmptyView
  get() {
    return  (this as AndroidExtensionsBase).online_list_empty_view


}

public val Fragment.online_list_empty_view: EmptyView
  get() {
    return  (this as AndroidExtensionsBase).online_list_empty_view


}

private val AndroidExtensionsBase.online_list_empty_view: EmptyView get() {
  return this.findViewByIdCached(this, R_2.id.online_list_empty_view, EmptyView::class.java)
}
