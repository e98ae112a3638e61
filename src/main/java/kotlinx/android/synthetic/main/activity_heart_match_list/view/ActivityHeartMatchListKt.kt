/*
 * Gives any View inline extension properties for the title and refresh views, each looking up its
 * id beneath the receiver with KaceViewUtils.findViewById; being inline, every access site holds
 * its own lookup call.
 */
package kotlinx.android.synthetic.main.activity_heart_match_list.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

public inline val View.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() {
        return KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)
    }

public inline val View.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() {
        return KaceViewUtils.findViewById(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)
    }
