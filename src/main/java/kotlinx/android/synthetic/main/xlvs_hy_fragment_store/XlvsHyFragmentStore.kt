/*
 * Gives Activity and Fragment a typed BaseSmartRefreshLoadLayout property for
 * R_2.id.refreshlayout, both routed through one private lookup that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_store

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.refreshlayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, R_2.id.refreshlayout, BaseSmartRefreshLoadLayout::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
val Activity.refreshlayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshlayout

val Fragment.refreshlayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshlayout
