/*
 * Looks up the same two view ids as the Activity and Fragment variants, but under any View
 * receiver, through KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.item_meet_floating_empty_header.view

import android.view.View
import android.widget.FrameLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.EmptyView

public val View.fl_empty_container: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131363213, FrameLayout::class.java)

public val View.ev_empty: EmptyView
  get() = KaceViewUtils.findViewById(this, 2131362823, EmptyView::class.java)
