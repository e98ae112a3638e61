/*
 * Exposes the edit-live-tag layout's title bar and its BaseSmartPreloadingLayout refresh container
 * on Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * reads the private inline getter, which calls findViewByIdCached with the R_2 id and class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_edit_live_tag

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartPreloadingLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

public val Activity.titleView: CommonTitleView
  get() {
    return (this as AndroidExtensionsBase).titleView
  }

private inline val AndroidExtensionsBase.titleView: CommonTitleView
  get() {
    return this.findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)
  }

public val Fragment.titleView: CommonTitleView
  get() {
    return (this as AndroidExtensionsBase).titleView
  }

public val Activity.refreshlayout: BaseSmartPreloadingLayout
  get() {
    return (this as AndroidExtensionsBase).refreshlayout
  }

private inline val AndroidExtensionsBase.refreshlayout: BaseSmartPreloadingLayout
  get() {
    return this.findViewByIdCached(this, R_2.id.refreshlayout, BaseSmartPreloadingLayout::class.java)
  }

/**
 * The Fragment must itself implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public val Fragment.refreshlayout: BaseSmartPreloadingLayout
  get() {
    return (this as AndroidExtensionsBase).refreshlayout
  }
