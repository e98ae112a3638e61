/*
 * Provides titleView and refreshLayout on Activity and Fragment receivers, each casting to
 * AndroidExtensionsBase and calling findViewByIdCached with its R_2.id and class. The private
 * AndroidExtensionsBase forms repeat the call without the cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_ktv_song_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

/**
 * xlvs_hy_fragment_list also declares Activity.refreshLayout and Fragment.refreshLayout, so
 * importing both packages makes the name ambiguous unless one is aliased.
 */
public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)
