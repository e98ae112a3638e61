/*
 * Gives any View the same FilletTextView property, looked up by the same id through
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_main_search_history_record.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.tv_history_tag: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366963, FilletTextView::class.java)
