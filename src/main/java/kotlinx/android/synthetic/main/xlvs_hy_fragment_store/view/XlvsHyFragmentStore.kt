/*
 * Resolves R_2.id.refreshlayout under any View root, calling KaceViewUtils.findViewById with that
 * view and the expected class on each access.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_store.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

val View.refreshlayout: BaseSmartRefreshLoadLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.refreshlayout, BaseSmartRefreshLoadLayout::class.java)
