/*
 * Gives any View the same two lookups by id, calling KaceViewUtils.findViewById on that view
 * instead of the cached base lookup.
 */
package kotlinx.android.synthetic.main.activity_black_list.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

/**
 * Id 2131365594 matches the one the activity-level refreshLayout uses.
 */
public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)
