/*
 * Gives any View typed access to the same five children: each getter passes the receiver itself,
 * the matching R_2.id constant and the view class to KaceViewUtils.findViewById, so the search
 * starts from that view instead of an Activity or Fragment and needs no AndroidExtensionsBase
 * cast.
 */
package kotlinx.android.synthetic.main.wf_activity_room_data_overview.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2

val View.rootView: ConstraintLayout get()= KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

val View.titleView: CommonTitleView get()= KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)

val View.menuMoneyFlow: MenuItemView2 get()= KaceViewUtils.findViewById(this, R_2.id.menuMoneyFlow, MenuItemView2::class.java)

val View.menuGiftRecord: MenuItemView2 get()= KaceViewUtils.findViewById(this, R_2.id.menuGiftRecord, MenuItemView2::class.java)

val View.menuPrivateChatData: MenuItemView2 get()= KaceViewUtils.findViewById(this, R_2.id.menuPrivateChatData, MenuItemView2::class.java)
