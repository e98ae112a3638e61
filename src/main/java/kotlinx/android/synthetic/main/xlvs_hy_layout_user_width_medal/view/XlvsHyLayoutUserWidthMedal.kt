/*
 * View-receiver accessors for the same two ids as the Activity and Fragment variant, resolved
 * through KaceViewUtils.findViewById on whichever view the property is read from.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_width_medal.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

val View.iv_medal_icon
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_medal_icon, WebImageView::class.java)

val View.tv_level
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_level, StrokeTextView::class.java)
