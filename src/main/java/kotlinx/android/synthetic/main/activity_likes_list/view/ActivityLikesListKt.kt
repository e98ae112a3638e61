/*
 * Offers the same two ids as the Activity and Fragment accessors for likes_list, but looks them up
 * from any View receiver through KaceViewUtils.findViewById, with no cast.
 */
package kotlinx.android.synthetic.main.activity_likes_list.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

public val View.titleView: CommonTitleView
  get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

public val View.refreshLayout: BaseSmartRefreshLoadLayout
  get() = KaceViewUtils.findViewById(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)
