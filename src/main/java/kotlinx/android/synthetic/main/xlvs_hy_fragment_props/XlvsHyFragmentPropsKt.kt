/*
 * Gives Activity and Fragment a refreshlayout property for the props layout. Each getter casts to
 * AndroidExtensionsBase and reaches the private extension, which calls findViewByIdCached with
 * R_2.id.refreshlayout and BaseSmartRefreshLoadLayout.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_props

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

public val Activity.refreshlayout: BaseSmartRefreshLoadLayout
  get() {
    return  (this as AndroidExtensionsBase).refreshlayout


}

/**
 * A fragment that does not implement AndroidExtensionsBase makes this getter throw
 * ClassCastException.
 */
public val Fragment.refreshlayout: BaseSmartRefreshLoadLayout
  get() {
    return  (this as AndroidExtensionsBase).refreshlayout


}

private val AndroidExtensionsBase.refreshlayout: BaseSmartRefreshLoadLayout get() {
  return this.findViewByIdCached(this, R_2.id.refreshlayout, BaseSmartRefreshLoadLayout::class.java)
}
