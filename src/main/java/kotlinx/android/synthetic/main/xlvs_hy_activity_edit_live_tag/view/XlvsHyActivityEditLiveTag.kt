/*
 * Provides the edit-live-tag title bar and refresh layout lookups on any View. Each passes the
 * view, the R_2 id and the expected class to KaceViewUtils.findViewById without any cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_edit_live_tag.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartPreloadingLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

public val View.titleView: CommonTitleView
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)
  }

public val View.refreshlayout: BaseSmartPreloadingLayout
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.refreshlayout, BaseSmartPreloadingLayout::class.java)
  }
