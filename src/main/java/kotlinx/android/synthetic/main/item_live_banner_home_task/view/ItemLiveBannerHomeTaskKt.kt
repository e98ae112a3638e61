/*
 * Exposes typed View extension properties for two widgets of the item_live_banner_home_task
 * layout, each resolved through KaceViewUtils.findViewById with its resource id and expected
 * widget class.
 */
package kotlinx.android.synthetic.main.item_live_banner_home_task.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView

val View.wiv_banner: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.wiv_banner, WebImageView::class.java)

val View.tv_task_count: FilletLabelTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_task_count, FilletLabelTextView::class.java)
