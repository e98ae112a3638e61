/*
 * Finds the props refresh layout under any View through KaceViewUtils.findViewById, without the
 * AndroidExtensionsBase cast that the Activity and Fragment variants need.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_props.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

public val View.refreshlayout: BaseSmartRefreshLoadLayout
  get() {
    return KaceViewUtils.findViewById(this, R_2.id.refreshlayout, BaseSmartRefreshLoadLayout::class.java)
}
