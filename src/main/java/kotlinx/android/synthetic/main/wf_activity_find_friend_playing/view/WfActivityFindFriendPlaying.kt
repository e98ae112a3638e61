/*
 * Offers the same two views as View extensions, for code that holds a view rather than an Activity
 * or Fragment. Each read calls KaceViewUtils.findViewById directly, with no AndroidExtensionsBase
 * cast.
 */
package kotlinx.android.synthetic.main.wf_activity_find_friend_playing.view

import android.view.View
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

public val View.clMainRoot: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clMainRoot, LinearLayout::class.java)

public val View.refreshLayout: BaseSmartRefreshLoadLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
