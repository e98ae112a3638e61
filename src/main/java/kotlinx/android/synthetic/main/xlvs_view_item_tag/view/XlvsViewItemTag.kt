/*
 * Gives any View a tvTag property that resolves a FilletTextView by a fixed numeric id through
 * KaceViewUtils.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_tag.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.tvTag: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131366601, FilletTextView::class.java)
