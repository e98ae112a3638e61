/*
 * View-receiver versions of the same three accessors, using the same numeric ids, that look up
 * through KaceViewUtils.findViewById instead of casting; as inline getters, each read inlines a
 * fresh lookup.
 */
package kotlinx.android.synthetic.main.wf_heart_match_collapse_guide_popup.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils

public val View.cl_root: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, 2131362532,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val View.tv_heart_match_guide: TextView
    inline get() = KaceViewUtils.findViewById(this, 2131366955, android.widget.TextView::class.java)

public val View.iv_arrow: ImageView
    inline get() = KaceViewUtils.findViewById(this, 2131364058, android.widget.ImageView::class.java)
