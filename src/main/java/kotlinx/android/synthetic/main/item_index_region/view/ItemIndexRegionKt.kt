/*
 * View-scoped lookup of the same AutoResizeTextView id, resolved through KaceViewUtils on each
 * property read.
 */
package kotlinx.android.synthetic.main.item_index_region.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AutoResizeTextView

public val View.index: AutoResizeTextView
    get() = KaceViewUtils.findViewById(this, 2131363521, AutoResizeTextView::class.java)
