/*
 * Gives any View typed getters for three children of the tick option layout; each one resolves its
 * roomsdk base R.id through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_tick_option_view.view

import android.view.View
import com.cyvarel.live.R

/**
 * An inline val has no backing field, so each read repeats the lookup.
 */
public inline val View.tvName: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R.id.`tvName`, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public inline val View.iv_select_bottom_switch: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R.id.`iv_select_bottom_switch`, android.widget.ImageView::class.java)

public inline val View.view_line: android.view.View
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R.id.`view_line`, android.view.View::class.java)
