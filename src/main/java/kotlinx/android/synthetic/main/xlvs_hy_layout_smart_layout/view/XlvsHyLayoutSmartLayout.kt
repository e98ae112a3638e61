/*
 * Reads the same two views by R_2 id from under any View through KaceViewUtils.findViewById. The
 * getters have no backing field, so each access repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_smart_layout.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public val View.smartRefreshLayout: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.smartRefreshLayout, SmartRefreshLayout::class.java)

public val View.recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R_2.id.recyclerView, RecyclerView::class.java)
