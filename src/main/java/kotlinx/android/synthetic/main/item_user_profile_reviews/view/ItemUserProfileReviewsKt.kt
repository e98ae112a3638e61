/*
 * Offers View extension properties for the same three ids that the Activity and Fragment variants
 * use, but each read goes through KaceViewUtils.findViewById rather than findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_user_profile_reviews.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

val View.fll_reviews: FilletLayout
    get() = KaceViewUtils.findViewById(this, 2131363293, FilletLayout::class.java)

val View.tv_name: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367118, FakeBoldTextView::class.java)

val View.tv_cnt: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366761, FilletTextView::class.java)
