/*
 * Gives any View the three tag-selection child views as properties, and each getter calls
 * KaceViewUtils.findViewById with a fixed id and class on every read.
 */
package kotlinx.android.synthetic.main.item_user_add_tag_select.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * These use the same ids as the Activity and Fragment versions, so both paths reach the same view.
 */
public val View.`fll_add_tag`: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, 2131363284, FilletLinearLayout::class.java)

public val View.`tv_add_tag`: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131366687, FakeBoldTextView::class.java)

public val View.`iv_tag_del`: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364540, ImageView::class.java)
