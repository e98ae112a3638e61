package kotlinx.android.synthetic.main.activity_heart_match_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * Same names and IDs as in activity_gift_received; importing both packages makes these accessors
 * ambiguous.
 */
private val AndroidExtensionsBase.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() {
        return findViewByIdCached(this, 2131366083, CommonTitleView::class.java)
    }

/**
 * Reference view with ID 2131366083 in layout activity_heart_match_list
 *
 * @receiver - The source activity
 */
public inline val Activity.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() {
        // Throws ClassCastException unless the Activity implements AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366083, CommonTitleView::class.java)
    }

/**
 * Reference view with ID 2131366083 in layout activity_heart_match_list
 *
 * @receiver - The source fragment
 */
public inline val Fragment.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView
    get() {
        // Throws ClassCastException unless the Fragment implements AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131366083, CommonTitleView::class.java)
    }

/**
 * Keep this ID equal to the one in the public refreshLayout accessors below.
 */
private val AndroidExtensionsBase.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() {
        return findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)
    }

/**
 * Reference view with ID 2131365594 in layout activity_heart_match_list
 *
 * @receiver - The source activity
 */
public inline val Activity.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() {
        // Inlined into callers, so a changed ID takes effect only after the calling code is
        // recompiled.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365594, BaseSmartRefreshLoadLayout::class.java)
    }

/**
 * Reference view with ID 2131365594 in layout activity_heart_match_list
 *
 * @receiver - The source fragment
 */
public inline val Fragment.refreshLayout: com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131365594, BaseSmartRefreshLoadLayout::class.java)
    }
