/*
 * Exposes the auto strike up screen's root, title bar and refresh layout on Activity and Fragment.
 * It uses the same pattern of a private inline AndroidExtensionsBase getter wrapped by two casting
 * public getters. Its ids come from the chat module's R_2, not the room module's R_2 used by the
 * album visitor and address book getters.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_auto_strike_up

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.chat.R_2

private inline val AndroidExtensionsBase.clRootView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clRootView, ConstraintLayout::class.java)

public val Activity.clRootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clRootView

public val Fragment.clRootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clRootView

private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R_2.id.titleView, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * Typed as BaseSmartRefreshLoadLayout, so the view under R_2.id.autoStrikeUpRefreshLayout is read
 * as that class.
 */
private inline val AndroidExtensionsBase.autoStrikeUpRefreshLayout: BaseSmartRefreshLoadLayout
    get() = findViewByIdCached(this, R_2.id.autoStrikeUpRefreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Activity.autoStrikeUpRefreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).autoStrikeUpRefreshLayout

/**
 * As with the Activity getter, a Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException here on read.
 */
public val Fragment.autoStrikeUpRefreshLayout: BaseSmartRefreshLoadLayout
    get() = (this as AndroidExtensionsBase).autoStrikeUpRefreshLayout
