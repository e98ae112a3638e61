/*
 * Gives Activity and Fragment receivers a title view and a refresh layout by casting the receiver
 * to AndroidExtensionsBase and calling findViewByIdCached with a RoomResources id and class. Each
 * lookup lives once in a private inline getter that the public getters for both receivers share.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_kick_out_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, RoomResources.id.titleView, CommonTitleView::class.java)

/**
 * The cast throws ClassCastException when the activity does not implement AndroidExtensionsBase,
 * so only such activities can read this property.
 */
public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, RoomResources.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout
