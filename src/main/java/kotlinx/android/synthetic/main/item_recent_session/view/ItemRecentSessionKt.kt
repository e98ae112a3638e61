/*
 * Gives any View the same three properties, looked up by the same IDs through
 * KaceViewUtils.findViewById on the receiver itself. No cast is needed, so they work on an
 * inflated item view.
 */
package kotlinx.android.synthetic.main.item_recent_session.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

public val View.iv_avatar: AvatarView
    get() = KaceViewUtils.findViewById(this, 2131364069, AvatarView::class.java)

public val View.tv_nick: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367128, FakeBoldTextView::class.java)

public val View.tv_union_status: TextView
    get() = KaceViewUtils.findViewById(this, 2131367462, TextView::class.java)
