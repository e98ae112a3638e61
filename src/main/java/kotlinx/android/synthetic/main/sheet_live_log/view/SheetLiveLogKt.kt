/*
 * Exposes the views of the sheet_live_log layout as typed extension properties on View, so code
 * holding that sheet's inflated view can reach each child by name. Each getter has no backing
 * field, so every read calls KaceViewUtils.findViewById again with the receiver, one R.id and the
 * class the caller expects. Keep the result in a local when it is read often.
 */
package kotlinx.android.synthetic.main.sheet_live_log.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * R.id.dim_view is a single id shared with the other sheet layouts, so the import chosen decides
 * which package's dim_view a file uses.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_sheet_dialog, FilletLinearLayout::class.java)

public val View.tv_clear_log: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_clear_log, FilletTextView::class.java)

public val View.tv_send_msg: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_send_msg, FilletTextView::class.java)

/**
 * The declared type is AppSwitch, so the lookup asks for that class rather than a framework
 * switch.
 */
public val View.switch_live_connection: AppSwitch
    get() = KaceViewUtils.findViewById(this, R.id.switch_live_connection, AppSwitch::class.java)

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
