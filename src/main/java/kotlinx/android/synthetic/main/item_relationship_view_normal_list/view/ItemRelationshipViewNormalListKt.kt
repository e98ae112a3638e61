/*
 * Lets any View fetch rv_relation_list through KaceViewUtils.findViewById. The getter has no
 * backing field, so every access repeats the lookup.
 */
package kotlinx.android.synthetic.main.item_relationship_view_normal_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public val View.`rv_relation_list`: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_relation_list, RecyclerView::class.java)
