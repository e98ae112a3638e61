/*
 * Gives a View typed getters for three child views of the item_live_my_list layout, and each read
 * calls KaceViewUtils.findViewById again.
 */
package kotlinx.android.synthetic.main.item_live_my_list.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView

/**
 * The class argument sets the return type, so wiv_cover comes back as a WebImageView without a
 * cast at the call site.
 */
public val View.wiv_cover: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.wiv_cover, WebImageView::class.java)

/**
 * The layout view behind R.id.tv_title must be a FakeBoldTextView to match the class passed here.
 */
public val View.tv_title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, FakeBoldTextView::class.java)

public val View.tv_enter: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_enter, TextView::class.java)
