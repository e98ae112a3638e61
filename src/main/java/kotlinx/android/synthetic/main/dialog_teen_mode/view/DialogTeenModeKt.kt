/*
 * Offers the teen-mode dialog's views as extension properties on a View root, for code that holds
 * the inflated view rather than an Activity or Fragment. Each read calls
 * KaceViewUtils.findViewById with the receiver, the id and the class, with no cast and no stored
 * result.
 */
package kotlinx.android.synthetic.main.dialog_teen_mode.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.dim_view: View get() = KaceViewUtils.findViewById(this, R.id.dim_view,
    android.view.View::class.java)

public val View.layout_sheet_dialog: FilletLinearLayout get() = KaceViewUtils.findViewById(this,
    R.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)

public val View.tv_to_teen_mode: FakeBoldTextView get() = KaceViewUtils.findViewById(this,
    R.id.tv_to_teen_mode, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val View.tv_understood: FilletTextView get() = KaceViewUtils.findViewById(this,
    R.id.tv_understood, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
