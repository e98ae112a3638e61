/*
 * Gives any View the same five properties and numeric ids as the Activity and Fragment package,
 * without any AndroidExtensionsBase cast. Each property passes the receiver, its id and the view
 * class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_home_chat_group.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

/**
 * Every read of this getter makes a fresh call, and nothing in this file stores the result.
 */
public val View.cl_root_comment
    get() = KaceViewUtils.findViewById(this, 2131362534, FilletConstraintLayout::class.java)

public val View.wivIcon
    get() = KaceViewUtils.findViewById(this, 2131367927, WebImageView::class.java)

public val View.tvMsg
    get() = KaceViewUtils.findViewById(this, 2131366371, TextView::class.java)

public val View.view_gap_right
    get() = KaceViewUtils.findViewById(this, 2131367723, View::class.java)

public val View.view_gap_bottom
    get() = KaceViewUtils.findViewById(this, 2131367722, View::class.java)
