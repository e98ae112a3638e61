/*
 * Gives any View typed access to the same three views by resource id, each getter passing the
 * view, the id and the expected class to KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_reviews.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

val View.fll_reviews: FilletLayout
    get() = KaceViewUtils.findViewById(this, R.id.fll_reviews, FilletLayout::class.java)

val View.tv_name: AutoResizeTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, AutoResizeTextView::class.java)

val View.tv_cnt: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_cnt, FilletTextView::class.java)
