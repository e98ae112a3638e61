/*
 * Offers the same five accessors as extensions on any View, for code that holds an inflated view
 * rather than an Activity or Fragment. Each one passes the receiver, id and expected class to
 * KaceViewUtils.findViewById and returns a nullable result.
 */
package kotlinx.android.synthetic.main.sheet_user_more_tag.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * These are public inline functions, so each body, id included, is copied into every caller, and
 * callers must be recompiled to pick up a changed id.
 */
public inline fun android.view.View.getDim_view(): android.view.View? = KaceViewUtils.findViewById(this, 2131362706, android.view.View::class.java)

public inline fun android.view.View.getLayout_sheet_dialog(): FilletLinearLayout? = KaceViewUtils.findViewById(this, 2131364723, FilletLinearLayout::class.java)

public inline fun android.view.View.getTv_sheet_title(): com.cyvarel.live.base.biz.widget.FakeBoldTextView? = KaceViewUtils.findViewById(this, 2131367348, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public inline fun android.view.View.getIv_sheet_close(): android.widget.ImageView? = KaceViewUtils.findViewById(this, 2131364518, android.widget.ImageView::class.java)

public inline fun android.view.View.getFl_add_tag(): FlowLayout? = KaceViewUtils.findViewById(this, 2131363189, FlowLayout::class.java)
