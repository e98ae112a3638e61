/*
 * Gives any View a typed recyclerView property, looked up under the receiver through
 * KaceViewUtils.findViewById with a literal id.
 */
package kotlinx.android.synthetic.main.xlvs_view_home_chat_group.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils

val View.recyclerView: RecyclerView
    @JvmName(name = "getRecyclerView")
    get() = KaceViewUtils.findViewById(this, 2131365585, RecyclerView::class.java)
