package kotlinx.android.synthetic.main.fragment_tab_play_together.view

import android.view.View
import android.widget.FrameLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.floating.MeetFloatingView
import com.cyvarel.live.app.biz.post.view.SwipeCardMatchContainerView
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.recharge.frr.widget.NewcomerFloatingEntranceView

/**
 * Accessor to the [heartMatchCardContainer] view of the fragment_tab_play_together layout.
 */
public val View.heartMatchCardContainer
    get() = KaceViewUtils.findViewById(this, 2131363445, SwipeCardMatchContainerView::class.java)

/**
 * Accessor to the [refreshLayout] view of the fragment_tab_play_together layout.
 */
public val View.refreshLayout
    get() = KaceViewUtils.findViewById(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

/**
 * Accessor to the [meetFloatingLayout] view of the fragment_tab_play_together layout.
 */
public val View.meetFloatingLayout
    get() = KaceViewUtils.findViewById(this, 2131365138, FrameLayout::class.java)

/**
 * Accessor to the [meetFloatingView] view of the fragment_tab_play_together layout.
 */
public val View.meetFloatingView
    get() = KaceViewUtils.findViewById(this, 2131365139, MeetFloatingView::class.java)

/**
 * Accessor to the [newcomerFloatingEntranceView] view of the fragment_tab_play_together layout.
 */
public val View.newcomerFloatingEntranceView
    get() = KaceViewUtils.findViewById(this, 2131365303, NewcomerFloatingEntranceView::class.java)
