/*
 * These are View versions of the Activity and Fragment getters above, using the same literal ids
 * through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_view_user_detail_cars.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils

val View.tvTitle: TextView get() = KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)

val View.rvPrivilegeList: RecyclerView get() = KaceViewUtils.findViewById(this, 2131365725, RecyclerView::class.java)
