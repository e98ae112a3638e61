/*
 * Exposes this layout's refresh view on Activity and Fragment through one private helper that
 * calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_fend

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout

private fun AndroidExtensionsBase.getRefreshLayout(): BaseSmartRefreshLayout = findViewByIdCached(this,
      R.id.refreshLayout, BaseSmartRefreshLayout::class.java)

/**
 * The cast throws ClassCastException if the receiver does not implement AndroidExtensionsBase.
 */
public val Activity.refreshLayout: BaseSmartRefreshLayout
  get() = (this as AndroidExtensionsBase).getRefreshLayout()

public val Fragment.refreshLayout: BaseSmartRefreshLayout
  get() = (this as AndroidExtensionsBase).getRefreshLayout()
