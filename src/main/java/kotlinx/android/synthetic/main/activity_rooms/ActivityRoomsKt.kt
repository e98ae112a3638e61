/*
 * Gives Activity and Fragment typed access to the rooms layout's title bar and refresh layout.
 * Each public getter casts its receiver to AndroidExtensionsBase, which throws ClassCastException
 * when the receiver does not implement it. It then hands off to a private inline getter that calls
 * findViewByIdCached with the layout id and class.
 */
package kotlinx.android.synthetic.main.activity_rooms

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout
