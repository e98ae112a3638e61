/*
 * Finds the same two ids as the Activity and Fragment properties, but starts from any View through
 * KaceViewUtils.findViewById, so the receiver need not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_kick_out_list.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.titleView, CommonTitleView::class.java)

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
