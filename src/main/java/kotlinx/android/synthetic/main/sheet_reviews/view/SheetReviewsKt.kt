/*
 * Gives any View typed access to five children of a sheet layout through extension properties.
 * Each getter calls KaceViewUtils.findViewById with a fixed integer id and the expected class on
 * every read, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.sheet_reviews.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * The same id is used for dim_view in both add-tag files.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, 2131362706, View::class.java)

public val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364723, FilletLinearLayout::class.java)

public val View.tv_reviews_title: TextView
    get() = KaceViewUtils.findViewById(this, 2131367251, TextView::class.java)

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, 2131365585, RecyclerView::class.java)

public val View.tv_i_know: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366981, FilletTextView::class.java)
