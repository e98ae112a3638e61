package kotlinx.android.synthetic.main.fragment_topic_fend

import android.app.Activity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.refresh.BaseLoadLayout
import com.cyvarel.live.base.biz.widget.EmptyView

/**
 * This shares its id with refreshLayout of fragment_tab_play_together but is typed BaseLoadLayout,
 * so the imported package decides the returned type.
 */
private inline val AndroidExtensionsBase.refreshLayout
    get() = findViewByIdCached(this, 2131365594, BaseLoadLayout::class.java)

/**
 * Accessor to the [refreshLayout] view of the fragment_topic_fend layout.
 */
public val Activity.refreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout
/**
 * Accessor to the [refreshLayout] view of the fragment_topic_fend layout.
 */
public val Fragment.refreshLayout
    get() = (this as AndroidExtensionsBase).refreshLayout


private inline val AndroidExtensionsBase.emptyViewScrollView
    get() = findViewByIdCached(this, 2131362757, NestedScrollView::class.java)

/**
 * Accessor to the [emptyViewScrollView] view of the fragment_topic_fend layout.
 */
public val Activity.emptyViewScrollView
    get() = (this as AndroidExtensionsBase).emptyViewScrollView
/**
 * Accessor to the [emptyViewScrollView] view of the fragment_topic_fend layout.
 */
public val Fragment.emptyViewScrollView
    get() = (this as AndroidExtensionsBase).emptyViewScrollView


/**
 * As with the other accessors here, the Activity and Fragment forms cast to AndroidExtensionsBase
 * and throw ClassCastException when the host does not implement it.
 */
private inline val AndroidExtensionsBase.empty_view
    get() = findViewByIdCached(this, 2131362761, EmptyView::class.java)

/**
 * Accessor to the [empty_view] view of the fragment_topic_fend layout.
 */
public val Activity.empty_view
    get() = (this as AndroidExtensionsBase).empty_view
/**
 * Accessor to the [empty_view] view of the fragment_topic_fend layout.
 */
public val Fragment.empty_view
    get() = (this as AndroidExtensionsBase).empty_view
