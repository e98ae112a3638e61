/*
 * Gives any View typed accessors for three child views: each getter passes the receiver, an
 * integer id and the expected class to KaceViewUtils.findViewById, and repeats that lookup on
 * every read.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_home_hot_anchor.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.wivAvatar: WebImageView
    get() = KaceViewUtils.findViewById(this, 2131367916, WebImageView::class.java) 

public val View.tvUserName: TextView
    get() = KaceViewUtils.findViewById(this, 2131366651, TextView::class.java) 

public val View.tvTag: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366601, FilletTextView::class.java)
