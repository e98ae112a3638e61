/*
 * Reads a FilletTextView child of the receiving View by a fixed id through KaceViewUtils on every
 * access.
 */
package kotlinx.android.synthetic.main.item_user_add_tag_empty.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.`fll_emply`: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131363289, FilletTextView::class.java)
