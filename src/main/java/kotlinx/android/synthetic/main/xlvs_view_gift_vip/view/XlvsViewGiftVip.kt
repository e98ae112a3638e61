/*
 * Gives any View typed properties for the child widgets of the gift VIP layout. Each one is
 * resolved by KaceViewUtils.findViewById from the receiver, an R_2.id entry and the widget class.
 * These properties share names with the Activity and Fragment getters in the xlvs_view_gift_vip
 * package but take a View receiver, so the import decides which set a call site uses.
 */
package kotlinx.android.synthetic.main.xlvs_view_gift_vip.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.iv_level: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_level, WebImageView::class.java)

public val View.iv_go: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_go, ImageView::class.java)

public val View.tv_level: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_level, TextView::class.java)

public val View.scroll: HorizontalAutoscrollLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.scroll, HorizontalAutoscrollLayout::class.java)

public val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_content, TextView::class.java)

public val View.progress: ProgressBar
    get() = KaceViewUtils.findViewById(this, R_2.id.progress, ProgressBar::class.java)

public val View.tv_hint: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_hint, TextView::class.java)
