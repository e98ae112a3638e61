/*
 * View-receiver copies of iv_content and tv_num. Each read passes the receiver, the R_2.id value
 * and the expected class to KaceViewUtils.findViewById and keeps no reference.
 */
package kotlinx.android.synthetic.main.xlvs_view_vip_distribute_item.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.iv_content: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_content, WebImageView::class.java)

public val View.tv_num: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_num, TextView::class.java)
