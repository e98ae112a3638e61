/*
 * Offers the same three views as the Activity and Fragment form, with matching numeric ids, but
 * searches beneath any given View through KaceViewUtils.findViewById, so code holding only a View
 * can reach them.
 */
package kotlinx.android.synthetic.main.xlvs_layout_activity_chet_group_album.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

public val View.rootView: ConstraintLayout
	get() = KaceViewUtils.findViewById(this, 2131365699, ConstraintLayout::class.java)

public val View.titleView: CommonTitleView
	get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

public val View.refreshLayout: BaseSmartRefreshLoadLayout
	get() = KaceViewUtils.findViewById(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)
