/*
 * Gives Activity and Fragment the same refreshLayout property. Both cast the receiver to
 * AndroidExtensionsBase and reuse one private lookup, so the id and type are kept in one place.
 */
package kotlinx.android.synthetic.main.fragment_meet_floating_ball_recent_played

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

private inline val AndroidExtensionsBase.`refreshLayout`: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

/**
 * Throws ClassCastException when read on an Activity that does not implement
 * AndroidExtensionsBase.
 */
public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).`refreshLayout`

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).`refreshLayout`
