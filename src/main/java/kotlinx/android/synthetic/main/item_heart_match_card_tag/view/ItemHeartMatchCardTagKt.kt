/*
 * Resolves tvTag as a FilletTextView beneath any View receiver via KaceViewUtils.findViewById with
 * a literal integer id, calling it again on every read.
 */
package kotlinx.android.synthetic.main.item_heart_match_card_tag.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

// R.id.tvTag
inline
public val View.tvTag: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366601, FilletTextView::class.java)
