/*
 * Offers the same five family label views as the Activity and Fragment accessors, but rooted at
 * any View, such as an inflated item or a custom view. Each read calls KaceViewUtils.findViewById
 * again with the R_2 id and the widget class, because these properties keep no reference.
 */
package kotlinx.android.synthetic.main.xlvs_view_family_label.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

public val View.iv_rank: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_rank, WebImageView::class.java)

public val View.cl_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_content, ConstraintLayout::class.java)

public val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_content, TextView::class.java)

public val View.iv_level: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_level, WebImageView::class.java)

public val View.iv_tail: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_tail, WebImageView::class.java)
