/*
 * Exposes the tag layout's title bar and FlowLayout on any View. Each getter calls
 * KaceViewUtils.findViewById on the receiver with the matching R.id and class.
 */
package kotlinx.android.synthetic.main.activity_edit_tag.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FlowLayout

val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

val View.fl_tag: FlowLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_tag, FlowLayout::class.java)
