/*
 * Gives any View typed tvTitle and recyclerView properties, and each read calls
 * KaceViewUtils.findViewById on the receiver with a literal id and the expected class.
 */
package kotlinx.android.synthetic.main.xlvs_view_home_friends_rec.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils

val View.tvTitle: TextView
    @JvmName(name = "getTvTitle")
    get() = KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)

val View.recyclerView: RecyclerView
    @JvmName(name = "getRecyclerView")
    get() = KaceViewUtils.findViewById(this, 2131365585, RecyclerView::class.java)
