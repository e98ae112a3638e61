/*
 * Gives an Activity or Fragment typed access to three views: a ConstraintLayout, a CommonTitleView
 * and a BaseSmartRefreshLoadLayout. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private extension on that type. That extension looks the view
 * up by numeric id with findViewByIdCached, so both receiver kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.xlvs_layout_activity_chet_group_album

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

private val AndroidExtensionsBase.rootView: ConstraintLayout
	get() = findViewByIdCached(this, 2131365699, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so these properties work only on hosts that do.
 */
public val Activity.rootView: ConstraintLayout
	get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
	get() = (this as AndroidExtensionsBase).rootView

private val AndroidExtensionsBase.titleView: CommonTitleView
	get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
	get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
	get() = (this as AndroidExtensionsBase).titleView

private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLoadLayout
	get() = findViewByIdCached(this, 2131365594, BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
	get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
	get() = (this as AndroidExtensionsBase).refreshLayout
