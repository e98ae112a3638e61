/*
 * Provides the same two views on any View receiver through KaceViewUtils.findViewById, using the
 * same literal ids as the Activity and Fragment variants.
 */
package kotlinx.android.synthetic.main.xlvs_home_list_sub_title.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

public val View.ivTitleIcon: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364006, ImageView::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)
