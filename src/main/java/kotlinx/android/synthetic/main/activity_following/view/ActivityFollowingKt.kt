@file:JvmName("ActivityFollowingKt")

package kotlinx.android.synthetic.main.activity_following.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * Data binding for id 'titleView'. This View has type CommonTitleView.
 */
public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

/**
 * Data binding for id 'refreshLayout'. This View has type BaseSmartRefreshLoadLayout.
 */
public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)
