/*
 * These are View versions of the relation getters. They look up the same two literal ids through
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.xlvs_view_user_detail_relation.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils

val View.tvTitle: TextView get() = KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)

val View.rv_relation_list: RecyclerView get() = KaceViewUtils.findViewById(this, 2131365752, RecyclerView::class.java)
