/*
 * Looks up the refresh layout inside a given View with KaceViewUtils, using the same id as the
 * Activity and Fragment variant of this layout.
 */
package kotlinx.android.synthetic.main.fragment_meet_floating_ball_recent_played.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, 2131365594,
            BaseSmartRefreshLoadLayout::class.java)
