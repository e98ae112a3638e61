/*
 * Gives any View a typed refreshLayout property that passes the refresh layout's id and expected
 * class to KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_home_play_together.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
