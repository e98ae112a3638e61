/*
 * Single View extension that looks up R_2.id.emptyView through KaceViewUtils.findViewById and
 * returns it as EmptyView, inlined at each call site.
 */
package kotlinx.android.synthetic.main.wf_home_page_follow_empty_view.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.roomsdk.room.R_2

public val View.emptyView: EmptyView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.emptyView,
            com.cyvarel.live.base.biz.widget.EmptyView::class.java)
