/*
 * Exposes three child views of a layout as extension properties on View; every read passes the
 * receiver, a fixed id and the expected class to KaceViewUtils.findViewById and returns its
 * result.
 */
package kotlinx.android.synthetic.main.activity_live_log_details.view

import android.view.View
import androidx.core.widget.NestedScrollView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

public val View.titleView: CommonTitleView
  get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

public val View.scrollView: NestedScrollView
  get() = KaceViewUtils.findViewById(this, 2131365777, NestedScrollView::class.java)

public val View.tv_details: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131366852, FakeBoldTextView::class.java)
