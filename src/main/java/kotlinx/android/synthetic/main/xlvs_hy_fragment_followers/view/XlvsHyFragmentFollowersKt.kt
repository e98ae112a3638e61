/*
 * Resolves refreshLayout below any View through KaceViewUtils.findViewById. The call repeats on
 * each read, since nothing is stored.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_followers.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

public val View.refreshLayout: BaseSmartRefreshLoadLayout
  get() =
      KaceViewUtils.findViewById(this, R_2.id.refreshLayout,
          BaseSmartRefreshLoadLayout::class.java)
