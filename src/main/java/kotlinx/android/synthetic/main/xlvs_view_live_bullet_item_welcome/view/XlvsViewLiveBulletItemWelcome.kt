/*
 * Exposes the welcome bullet item's three views on any View receiver. Each getter hands its
 * receiver, an R_2 id and the expected class to KaceViewUtils.findViewById, so no state is kept
 * here and every property access runs its own lookup call.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_item_welcome.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView

val View.ll_content: FilletLinearLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.ll_content, FilletLinearLayout::class.java)
val View.live_msg_view: LiveMsgView
        get() = KaceViewUtils.findViewById(this, R_2.id.live_msg_view, LiveMsgView::class.java)
val View.tv_ok: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tv_ok, TextView::class.java)
