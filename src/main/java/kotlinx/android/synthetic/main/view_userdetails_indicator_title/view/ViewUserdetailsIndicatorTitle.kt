/*
 * The View-scoped counterpart: each read of title searches beneath the receiver View through
 * KaceViewUtils.findViewById with the shared id.
 */
package kotlinx.android.synthetic.main.view_userdetails_indicator_title.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

val View.title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131366081, FakeBoldTextView::class.java)
