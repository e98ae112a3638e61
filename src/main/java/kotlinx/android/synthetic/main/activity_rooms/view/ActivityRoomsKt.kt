/*
 * Exposes the same two rooms-layout widgets on any View through KaceViewUtils.findViewById.
 * Nothing is kept between reads, so each access looks the view up again.
 */
package kotlinx.android.synthetic.main.activity_rooms.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
