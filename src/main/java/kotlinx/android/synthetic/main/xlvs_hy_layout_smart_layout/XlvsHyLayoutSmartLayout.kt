/*
 * Exposes the smartRefreshLayout and recyclerView views of one layout as properties on Activity
 * and Fragment. Each read passes the host, an R_2 id and the view class to findViewByIdCached on
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_smart_layout

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Private and inline, so this one lookup body is copied into both public getters below, and the
 * class argument fixes the result as SmartRefreshLayout.
 */
private inline val AndroidExtensionsBase.smartRefreshLayout: SmartRefreshLayout
  get() = findViewByIdCached(this, R_2.id.smartRefreshLayout, SmartRefreshLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only such hosts may read this.
 */
public val Activity.smartRefreshLayout: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).smartRefreshLayout

public val Fragment.smartRefreshLayout: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).smartRefreshLayout

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = findViewByIdCached(this, R_2.id.recyclerView, RecyclerView::class.java)

public val Activity.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView
