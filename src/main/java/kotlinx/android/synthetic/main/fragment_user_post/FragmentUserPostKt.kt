/*
 * Exposes views of the user post layout as read-only properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and resolves the view through
 * findViewByIdCached, passing the owner, an id and the expected view class. The post-refresh,
 * scroll and empty views use literal ids behind private inline helpers. The smartRefreshLayout and
 * nestedScrollView getters instead pass R.id constants straight to the lookup.
 */
package kotlinx.android.synthetic.main.fragment_user_post

import android.app.Activity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.R

// Lookups go through the owner's view cache; Activity and Fragment owners must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.postRefreshLayout: BaseSmartRefreshLoadLayout get() = findViewByIdCached(this, 2131365496, BaseSmartRefreshLoadLayout::class.java)

/**
 * If the activity does not implement AndroidExtensionsBase, this cast throws ClassCastException
 * before any lookup runs.
 */
val Activity.postRefreshLayout: BaseSmartRefreshLoadLayout get() = (this as AndroidExtensionsBase).postRefreshLayout

/**
 * The cast is on the Fragment itself, not its host activity, so the fragment class must implement
 * the interface.
 */
val Fragment.postRefreshLayout: BaseSmartRefreshLoadLayout get() = (this as AndroidExtensionsBase).postRefreshLayout

private inline val AndroidExtensionsBase.emptyViewScrollView: NestedScrollView get() = findViewByIdCached(this, 2131362757, NestedScrollView::class.java)

val Activity.emptyViewScrollView: NestedScrollView get() = (this as AndroidExtensionsBase).emptyViewScrollView

val Fragment.emptyViewScrollView: NestedScrollView get() = (this as AndroidExtensionsBase).emptyViewScrollView

private inline val AndroidExtensionsBase.empty_view: EmptyView get() = findViewByIdCached(this, 2131362761, EmptyView::class.java)

val Activity.empty_view: EmptyView get() = (this as AndroidExtensionsBase).empty_view

val Fragment.empty_view: EmptyView get() = (this as AndroidExtensionsBase).empty_view

/**
 * The names UserPostFragment reads (the layout holds these views beside the ones above).
 */
public val Activity.smartRefreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.smartRefreshLayout, BaseSmartRefreshLoadLayout::class.java)

/**
 * Unlike the accessors above, these skip a private helper and call findViewByIdCached directly, so
 * their type comes from that call.
 */
public val Fragment.smartRefreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.smartRefreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Activity.nestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nestedScrollView, NestedScrollView::class.java)

public val Fragment.nestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nestedScrollView, NestedScrollView::class.java)
