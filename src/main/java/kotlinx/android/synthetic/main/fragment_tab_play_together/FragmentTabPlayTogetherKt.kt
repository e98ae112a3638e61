package kotlinx.android.synthetic.main.fragment_tab_play_together

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.post.floating.MeetFloatingView
import com.cyvarel.live.app.biz.post.view.SwipeCardMatchContainerView
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.recharge.frr.widget.NewcomerFloatingEntranceView

/**
 * The public Activity and Fragment accessors below cast their receiver to AndroidExtensionsBase,
 * so a host that does not implement it fails with ClassCastException. The lookup goes through
 * findViewByIdCached, keyed on that host.
 */
private inline val AndroidExtensionsBase.heartMatchCardContainer
    get() = findViewByIdCached(this, 2131363445, SwipeCardMatchContainerView::class.java)

/**
 * Accessor to the [heartMatchCardContainer] view of the fragment_tab_play_together layout.
 */
public val Activity.heartMatchCardContainer
    get() = (this as AndroidExtensionsBase).heartMatchCardContainer
/**
 * Accessor to the [heartMatchCardContainer] view of the fragment_tab_play_together layout.
 */
public val Fragment.heartMatchCardContainer
    get() = (this as AndroidExtensionsBase).heartMatchCardContainer


/**
 * The fragment_topic_fend package binds this same id as BaseLoadLayout, so the package imported
 * decides which type refreshLayout returns.
 */
private inline val AndroidExtensionsBase.refreshLayout
    get() = findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

/**
 * Accessor to the [refreshLayout] view of the fragment_tab_play_together layout.
 */
public val Activity.refreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout
/**
 * Accessor to the [refreshLayout] view of the fragment_tab_play_together layout.
 */
public val Fragment.refreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout


private inline val AndroidExtensionsBase.meetFloatingLayout
    get() = findViewByIdCached(this, 2131365138, FrameLayout::class.java)

/**
 * Accessor to the [meetFloatingLayout] view of the fragment_tab_play_together layout.
 */
public val Activity.meetFloatingLayout
    get() = (this as AndroidExtensionsBase).meetFloatingLayout
/**
 * Accessor to the [meetFloatingLayout] view of the fragment_tab_play_together layout.
 */
public val Fragment.meetFloatingLayout
    get() = (this as AndroidExtensionsBase).meetFloatingLayout


/**
 * meetFloatingLayout uses a different id and is typed FrameLayout, so the two accessors return
 * different views and are not interchangeable.
 */
private inline val AndroidExtensionsBase.meetFloatingView
    get() = findViewByIdCached(this, 2131365139, MeetFloatingView::class.java)

/**
 * Accessor to the [meetFloatingView] view of the fragment_tab_play_together layout.
 */
public val Activity.meetFloatingView
    get() = (this as AndroidExtensionsBase).meetFloatingView
/**
 * Accessor to the [meetFloatingView] view of the fragment_tab_play_together layout.
 */
public val Fragment.meetFloatingView
    get() = (this as AndroidExtensionsBase).meetFloatingView


/**
 * The View receiver forms of these accessors, in the view package, call KaceViewUtils.findViewById
 * instead of this cached lookup.
 */
private inline val AndroidExtensionsBase.newcomerFloatingEntranceView
    get() = findViewByIdCached(this, 2131365303, NewcomerFloatingEntranceView::class.java)

/**
 * Accessor to the [newcomerFloatingEntranceView] view of the fragment_tab_play_together layout.
 */
public val Activity.newcomerFloatingEntranceView
    get() = (this as AndroidExtensionsBase).newcomerFloatingEntranceView
/**
 * Accessor to the [newcomerFloatingEntranceView] view of the fragment_tab_play_together layout.
 */
public val Fragment.newcomerFloatingEntranceView
    get() = (this as AndroidExtensionsBase).newcomerFloatingEntranceView
