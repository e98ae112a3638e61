/*
 * Gives any View two typed child lookups. Each read passes the receiver, a fixed numeric id and
 * the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_smart_load_layout.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils

public val View.smartRefreshLayout: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131365855, FrameLayout::class.java)

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, 2131365585, RecyclerView::class.java)
