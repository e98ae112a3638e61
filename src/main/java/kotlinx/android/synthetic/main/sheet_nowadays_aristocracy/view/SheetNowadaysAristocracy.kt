/*
 * Exposes the same five sheet views as properties on any View receiver, each getter passing the
 * receiver, the R.id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.sheet_nowadays_aristocracy.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * Unlike the Activity and Fragment versions, no cast is involved, and each read calls
 * KaceViewUtils.findViewById anew.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_sheet_dialog, FilletLinearLayout::class.java)

public val View.tv_aristocracy_returned_coins: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_aristocracy_returned_coins, FakeBoldTextView::class.java)

public val View.iv_nowadays_select: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_nowadays_select, ImageView::class.java)

public val View.tv_nowadays_confirm: FilletLabelTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_nowadays_confirm, FilletLabelTextView::class.java)
