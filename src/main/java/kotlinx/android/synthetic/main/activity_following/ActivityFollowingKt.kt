@file:JvmName("ActivityFollowingKt")

package kotlinx.android.synthetic.main.activity_following

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * Shared by the Activity and Fragment getters below. Their `as` cast throws ClassCastException
 * when the receiver does not implement AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * Data binding for id 'titleView'. This View has type CommonTitleView.
 */
public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * Data binding for id 'titleView'. This View has type CommonTitleView.
 */
public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * The id must match refreshLayout in the view package, so Activity, Fragment and View lookups all
 * resolve the same element.
 */
private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

/**
 * Data binding for id 'refreshLayout'. This View has type BaseSmartRefreshLoadLayout.
 */
public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

/**
 * Data binding for id 'refreshLayout'. This View has type BaseSmartRefreshLoadLayout.
 */
public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout
