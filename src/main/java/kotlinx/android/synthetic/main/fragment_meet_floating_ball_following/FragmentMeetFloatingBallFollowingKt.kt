/*
 * Exposes refreshLayout on Activity and Fragment as BaseSmartRefreshLoadLayout. Another package
 * declares a property with the same name and id but the type BaseSmartRefreshLayout, so the import
 * decides which type callers get.
 */
package kotlinx.android.synthetic.main.fragment_meet_floating_ball_following

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

/**
 * Each public getter below casts its receiver to AndroidExtensionsBase, which throws
 * ClassCastException for hosts that do not implement it.
 */
private fun AndroidExtensionsBase.getRefreshLayout(): BaseSmartRefreshLoadLayout =
      findViewByIdCached(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).getRefreshLayout()

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).getRefreshLayout()
