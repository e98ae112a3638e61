package kotlinx.android.synthetic.main.inc_base_load_layout.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

/**
 * Views of layout inc_base_load_layout that BaseLoadLayout reads from the inflated view, searched
 * again on every read (KaceViewUtils.findViewById); platform types, as with the plugin's
 * accessors.
 */
public val View.recyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
