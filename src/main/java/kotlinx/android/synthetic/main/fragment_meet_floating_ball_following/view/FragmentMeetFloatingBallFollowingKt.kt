/*
 * Gives any View a refreshLayout property that looks up R.id.refreshLayout as
 * BaseSmartRefreshLoadLayout on each read, with no stored result.
 */
package kotlinx.android.synthetic.main.fragment_meet_floating_ball_following.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
