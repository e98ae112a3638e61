/*
 * Offers the same three signature-layout views as extensions on any View. Each getter passes the
 * receiver, the R.id and the expected class to KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_edit_signature.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.RtlEditText

val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

val View.et_data: RtlEditText
    get() = KaceViewUtils.findViewById(this, R.id.et_data, RtlEditText::class.java)

val View.tv_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_count, TextView::class.java)
