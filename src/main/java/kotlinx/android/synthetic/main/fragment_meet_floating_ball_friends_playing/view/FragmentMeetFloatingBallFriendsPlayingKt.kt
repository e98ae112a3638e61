/*
 * Exposes a refresh layout on any View by searching that view for a fixed id and returning it
 * typed as BaseSmartRefreshLoadLayout.
 */
package kotlinx.android.synthetic.main.fragment_meet_floating_ball_friends_playing.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

public val View.refreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, 2131365594,
            BaseSmartRefreshLoadLayout::class.java)
