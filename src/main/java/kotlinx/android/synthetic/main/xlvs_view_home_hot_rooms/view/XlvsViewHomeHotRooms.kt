/*
 * Gives any View recyclerView and tvTitle properties, found by KaceViewUtils.findViewById with the
 * receiver and the same ids as the Activity and Fragment versions.
 */
package kotlinx.android.synthetic.main.xlvs_view_home_hot_rooms.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils

val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, 2131365585, RecyclerView::class.java)

val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)
