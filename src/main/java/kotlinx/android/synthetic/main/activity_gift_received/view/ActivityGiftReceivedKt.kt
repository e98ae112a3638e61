/*
 * Exposes the two views of this layout as extension properties on any View, each passing a fixed
 * id and the expected class to KaceViewUtils.findViewById with the receiver.
 */
package kotlinx.android.synthetic.main.activity_gift_received.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

public val View.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() {
        return KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)
    }

public val View.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)
    }
