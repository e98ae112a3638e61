package kotlinx.android.synthetic.main.xlvs_hy_activity_shut_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

/**
 * Views of layout xlvs_hy_activity_shut_list that ShutListActivity reads, each looked up once per
 * owner through AndroidExtensionsBase.findViewByIdCached. Like the plugin's accessors they give
 * the view's platform type, so a caller may test for null before the view exists or after it is
 * gone.
 */
public val Activity.refreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Fragment.refreshLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
