/*
 * Gives any View three typed child-view properties; each getter passes a fixed numeric id and the
 * expected widget class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_like_list_summery.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

/**
 * There is no backing field, so every read repeats the lookup.
 */
public val View.ll_like_avatar: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364983, LinearLayout::class.java)

public val View.tv_like_desc: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367035, FakeBoldTextView::class.java)

public val View.iv_like_desc: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364325, ImageView::class.java)
