/*
 * Gives any View a refreshLayout property that asks KaceViewUtils.findViewById to search that view
 * for R_2.id.refreshLayout as a BaseSmartRefreshLoadLayout, repeating the lookup on each read.
 */
package kotlinx.android.synthetic.main.view_gift_wall_list.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this,
        R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
