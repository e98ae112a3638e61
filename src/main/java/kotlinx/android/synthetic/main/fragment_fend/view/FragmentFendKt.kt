/*
 * Gives any View a refreshLayout property that looks up R.id.refreshLayout as
 * BaseSmartRefreshLayout on every read.
 */
package kotlinx.android.synthetic.main.fragment_fend.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout

public val View.refreshLayout: BaseSmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, BaseSmartRefreshLayout::class.java)
