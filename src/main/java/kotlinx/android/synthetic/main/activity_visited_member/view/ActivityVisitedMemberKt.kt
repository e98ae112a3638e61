/*
 * Lookups on a View receiver for the same four ids that the visited-member Activity and Fragment
 * properties use. Each call hands the receiver straight to KaceViewUtils.findViewById with the
 * expected class.
 */
package kotlinx.android.synthetic.main.activity_visited_member.view

import android.view.View
import android.widget.LinearLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.biz.me.view.WeeklyCardPrivilegeOpenView

public inline fun View.getRootView(): LinearLayout = KaceViewUtils.findViewById(this, 2131365699,
    LinearLayout::class.java)

public inline fun View.getTitleView(): CommonTitleView = KaceViewUtils.findViewById(this, 2131366083,
    CommonTitleView::class.java)

/**
 * The id and class must stay in step with refreshLayout in the Activity/Fragment file, or the two
 * paths resolve different views.
 */
public inline fun View.getRefreshLayout(): BaseSmartRefreshLoadLayout = KaceViewUtils.findViewById(this,
    2131365594, BaseSmartRefreshLoadLayout::class.java)

public inline fun View.getWeeklyCardPrivilegeOpenView(): WeeklyCardPrivilegeOpenView =
    KaceViewUtils.findViewById(this, 2131367869, WeeklyCardPrivilegeOpenView::class.java)
