/*
 * Gives any View typed access to the six live music ids by delegating to
 * KaceViewUtils.findViewById with the receiver, id and expected class. Unlike the Activity and
 * Fragment getters, these neither cast the receiver nor apply !!, so null and type handling rest
 * with that helper.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_live_music.view

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val android.view.View.rootView: android.widget.LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, android.widget.LinearLayout::class.java)

/**
 * The expected class is plain View, so whatever sits under this id is accepted as its type.
 */
public val android.view.View.music_status_bar_space: android.view.View
get() = KaceViewUtils.findViewById(this, R_2.id.music_status_bar_space, android.view.View::class.java)

public val android.view.View.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
get() = KaceViewUtils.findViewById(this, R_2.id.titleView, com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)

public val android.view.View.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
get() = KaceViewUtils.findViewById(this, R_2.id.refreshLayout, com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout::class.java)

public val android.view.View.music_bottom_bar: android.widget.LinearLayout
get() = KaceViewUtils.findViewById(this, R_2.id.music_bottom_bar, android.widget.LinearLayout::class.java)

public val android.view.View.music_bottom_action: android.widget.TextView
get() = KaceViewUtils.findViewById(this, R_2.id.music_bottom_action, android.widget.TextView::class.java)
