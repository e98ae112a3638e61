package kotlinx.android.synthetic.main.activity_gift_received

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * Private twin of the public accessors below; keep the same ID so all three receivers resolve the
 * same view.
 */
private val AndroidExtensionsBase.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() {
        return findViewByIdCached(this, 2131366083, CommonTitleView::class.java)
    }

/**
 * Reference view with ID 2131366083 in layout activity_gift_received
 *
 * @receiver - The source activity
 */
public inline val Activity.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366083, CommonTitleView::class.java)
    }

/**
 * Reference view with ID 2131366083 in layout activity_gift_received
 *
 * @receiver - The source fragment
 */
public inline val Fragment.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() {
        // The cast throws ClassCastException when the Fragment does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366083, CommonTitleView::class.java)
    }

private val AndroidExtensionsBase.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() {
        return findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)
    }

/**
 * Reference view with ID 2131365594 in layout activity_gift_received
 *
 * @receiver - The source activity
 */
public inline val Activity.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() {
        // Public inline accessor: its body is copied into callers, so an ID change needs the
        // callers recompiled.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365594, BaseSmartRefreshLoadLayout::class.java)
    }

/**
 * Reference view with ID 2131365594 in layout activity_gift_received
 *
 * @receiver - The source fragment
 */
public inline val Fragment.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365594, BaseSmartRefreshLoadLayout::class.java)
    }
