/*
 * Exposes the chat-log screen's title bar, AppSwitch and refresh layout as extension properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline property that calls findViewByIdCached with a fixed id and class.
 */
package kotlinx.android.synthetic.main.activity_chat_log

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

// Cached lookups on the extensions base; inlined into the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * Unlike the black-list accessors, this set adds a switch. titleView and refreshLayout reuse the
 * ids seen there.
 */
private inline val AndroidExtensionsBase.switch_live_connection: AppSwitch
    get() = findViewByIdCached(this, 2131365987, AppSwitch::class.java)

private inline val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Activity.switch_live_connection: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_live_connection

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
public val Fragment.switch_live_connection: AppSwitch
    get() = (this as AndroidExtensionsBase).switch_live_connection

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).refreshLayout
