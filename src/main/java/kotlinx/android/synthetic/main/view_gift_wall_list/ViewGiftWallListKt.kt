/*
 * Gives any Activity or Fragment a refreshLayout property typed as BaseSmartRefreshLoadLayout, by
 * casting the host to AndroidExtensionsBase and looking up R_2.id.refreshLayout through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_gift_wall_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout
