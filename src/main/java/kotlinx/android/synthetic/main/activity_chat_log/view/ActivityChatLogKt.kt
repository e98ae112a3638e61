/*
 * Offers the same three lookups as the chat-log activity accessors, but on any View receiver,
 * calling KaceViewUtils.findViewById on that view with the matching ids and classes.
 */
package kotlinx.android.synthetic.main.activity_chat_log.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

/**
 * Id 2131365987 matches the activity-level switch_live_connection.
 */
public val View.switch_live_connection: AppSwitch
    get() = KaceViewUtils.findViewById(this, 2131365987, AppSwitch::class.java)

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)
