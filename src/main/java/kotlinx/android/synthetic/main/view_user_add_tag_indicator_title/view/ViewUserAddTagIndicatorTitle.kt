/*
 * Reads the title FakeBoldTextView beneath any View through KaceViewUtils.findViewById, repeating
 * the lookup on every access.
 */
package kotlinx.android.synthetic.main.view_user_add_tag_indicator_title.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

val View.title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131366081, FakeBoldTextView::class.java)
