/*
 * Gives any View typed access to the same three ids through KaceViewUtils.findViewById, passing
 * the receiver, id and expected class. With no receiver cast or !!, null handling rests with that
 * helper.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_edit_title.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val android.view.View.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() = KaceViewUtils.findViewById(this, R_2.id.titleView, com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)

public val android.view.View.et_data: com.cyvarel.live.base.biz.widget.CleanableEditText
get() = KaceViewUtils.findViewById(this, R_2.id.et_data, com.cyvarel.live.base.biz.widget.CleanableEditText::class.java)

public val android.view.View.tv_count: android.widget.TextView
get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, android.widget.TextView::class.java)
