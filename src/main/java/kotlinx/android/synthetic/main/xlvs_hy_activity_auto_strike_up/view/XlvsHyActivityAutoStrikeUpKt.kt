/*
 * Gives any View typed access to three children of the auto strike-up layout, each looked up by
 * its R_2 id through KaceViewUtils.findViewById with the expected class. The getters keep no
 * backing field, so every read repeats the lookup on the receiver view.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_auto_strike_up.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.chat.R_2

public inline val View.clRootView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clRootView, ConstraintLayout::class.java)

public inline val View.titleView: CommonTitleView
  get() = KaceViewUtils.findViewById(this, R_2.id.titleView, CommonTitleView::class.java)

public inline val View.autoStrikeUpRefreshLayout: BaseSmartRefreshLoadLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.autoStrikeUpRefreshLayout, BaseSmartRefreshLoadLayout::class.java)
