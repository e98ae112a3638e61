/*
 * Extension properties let code that holds any View read the medal icon, the guide view and the
 * level text by id through KaceViewUtils.findViewById, typed as the given widget classes.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_medal.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * This getter has no backing field, so every read repeats the lookup instead of storing a result.
 */
val View.iv_medal_icon
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_medal_icon, WebImageView::class.java)

val View.viewGuide
    get() = KaceViewUtils.findViewById(this, R_2.id.viewGuide, View::class.java)

val View.tv_level
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_level, StrokeTextView::class.java)
