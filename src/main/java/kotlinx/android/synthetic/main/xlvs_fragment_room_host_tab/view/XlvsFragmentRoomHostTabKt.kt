/*
 * Offers the same three views as the Activity and Fragment accessors, but on any View receiver.
 * Each read passes the receiver, the RoomResources id and the expected class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_fragment_room_host_tab.view

import android.view.View
import android.widget.Button
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.rootView: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.rootView, FilletLinearLayout::class.java)

public val View.refreshLayout: BaseSmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.refreshLayout, BaseSmartRefreshLayout::class.java)

public val View.bottom_button: Button
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bottom_button, Button::class.java)
