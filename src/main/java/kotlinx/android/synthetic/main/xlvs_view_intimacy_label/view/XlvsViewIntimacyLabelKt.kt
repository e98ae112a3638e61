/*
 * Exposes child views of one layout as read-only extension properties on any View. Each getter
 * passes an R_2 id and the expected view class to KaceViewUtils.findViewById, starting from the
 * receiver View. No field stores the result, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy_label.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.base.R_2

public val View.tv_hint: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_hint, TextView::class.java)

/**
 * ccvHeader and iv_header have separate ids and different view classes, so each needs its own
 * lookup.
 */
public val View.ccvHeader: com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() = KaceViewUtils.findViewById(this, R_2.id.ccvHeader, CircleCardView::class.java)

public val View.iv_header: com.cyvarel.live.base.biz.widget.WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_header, WebImageView::class.java)

public val View.tv_lv: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_lv, FilletTextView::class.java)

/**
 * tv_lv and tv_relation share the FilletTextView class and differ only by id.
 */
public val View.tv_relation: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_relation, FilletTextView::class.java)
