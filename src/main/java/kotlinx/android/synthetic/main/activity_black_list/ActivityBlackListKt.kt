/*
 * Exposes two views of the black-list screen as extension properties on Activity and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * property, which calls findViewByIdCached with a fixed id and the expected class.
 */
package kotlinx.android.synthetic.main.activity_black_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

// Cached lookups on the extensions base; inlined into the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

/**
 * Throws ClassCastException when the activity does not implement AndroidExtensionsBase. The cast
 * is also what makes the private property above apply to this receiver.
 */
public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout
