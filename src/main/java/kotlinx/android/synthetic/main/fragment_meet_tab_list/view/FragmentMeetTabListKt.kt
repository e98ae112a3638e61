/*
 * Reads meetTabRefreshLayout from inside a View, using the same id as the Activity and Fragment
 * accessors.
 */
package kotlinx.android.synthetic.main.fragment_meet_tab_list.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

public val View.meetTabRefreshLayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, 2131365140,
            BaseSmartRefreshLoadLayout::class.java)
