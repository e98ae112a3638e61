/*
 * Gives the same three auction title progress children on any View receiver, with no
 * AndroidExtensionsBase cast. Each read calls KaceViewUtils.findViewById with the R_2 id and the
 * expected class.
 */
package kotlinx.android.synthetic.main.xlvs_layout_auction_title_progress.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveDateStatusView

public val View.tv_auction_mode_title: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_auction_mode_title, TextView::class.java)

public val View.iv_auction_help_info: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_auction_help_info, ImageView::class.java)

public val View.view_live_date_status: LiveDateStatusView
    get() = KaceViewUtils.findViewById(this, R_2.id.view_live_date_status, LiveDateStatusView::class.java)
