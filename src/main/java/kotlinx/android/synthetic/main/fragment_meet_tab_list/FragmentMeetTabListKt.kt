/*
 * Adds meetTabRefreshLayout to Activity and Fragment through one private inline getter on
 * AndroidExtensionsBase. The getter passes a fixed id and the BaseSmartRefreshLoadLayout class to
 * findViewByIdCached, and each wrapper only casts and delegates.
 */
package kotlinx.android.synthetic.main.fragment_meet_tab_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

private inline val AndroidExtensionsBase.`meetTabRefreshLayout`: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, 2131365140, BaseSmartRefreshLoadLayout::class.java)

public val Activity.meetTabRefreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).`meetTabRefreshLayout`

/**
 * A Fragment whose class does not implement AndroidExtensionsBase fails at this cast.
 */
public val Fragment.meetTabRefreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).`meetTabRefreshLayout`
