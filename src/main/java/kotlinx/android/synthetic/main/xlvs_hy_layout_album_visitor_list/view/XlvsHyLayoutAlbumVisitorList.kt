/*
 * Looks up the same two views from any View receiver, calling KaceViewUtils.findViewById with the
 * roomsdk.room R_2 id and class on each read and needing no cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_album_visitor_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public val View.smartRefreshLayout: SmartRefreshLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.smartRefreshLayout, SmartRefreshLayout::class.java)

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.recyclerView, RecyclerView::class.java)
