/*
 * Gives any View the same three properties with the same literal ids, passing the receiver itself
 * to KaceViewUtils.findViewById, so no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_main_search_result_page.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

inline val View.rv_search_result: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, 2131365754, BaseSmartRefreshLoadLayout::class.java)

inline val View.tvEmptyData: TextView
    get() = KaceViewUtils.findViewById(this, 2131366252, TextView::class.java)

inline val View.rv_recommend: SafeRecyclerView
    get() = KaceViewUtils.findViewById(this, 2131365751, SafeRecyclerView::class.java)
