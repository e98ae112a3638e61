/*
 * Exposes two views as extension properties on any View. Each read passes the receiver, a
 * RoomResources id and the expected class to KaceViewUtils.findViewById, and returns the result as
 * a non-null typed view.
 */
package kotlinx.android.synthetic.main.xlvs_fragment_mic_order.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val View.tv_up_mic: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_up_mic, FilletTextView::class.java)
