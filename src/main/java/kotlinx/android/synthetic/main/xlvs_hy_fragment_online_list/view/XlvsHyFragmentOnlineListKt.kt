/*
 * Looks up the same two online list views under any View receiver by passing the receiver, the R_2
 * id and the expected class to KaceViewUtils.findViewById. No cast to AndroidExtensionsBase takes
 * place.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_online_list.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.roomsdk.room.R_2

public val View.online_list_refreshLayout: BaseSmartRefreshLayout
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.online_list_refreshLayout, BaseSmartRefreshLayout::class.java)
}

public val View.online_list_empty_view: EmptyView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.online_list_empty_view, EmptyView::class.java)
}
