/*
 * Resolves the top info item's iv_icon and tv_content on any View receiver through
 * KaceViewUtils.findViewById, calling it on each access.
 */
package kotlinx.android.synthetic.main.xlvs_view_tab_me_top_info_item.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.pg03012.R

val View.iv_icon: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon, WebImageView::class.java)


val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)
