/*
 * Exposes child views of an inflated hierarchy as typed View extension properties. Each one calls
 * KaceViewUtils.findViewById with the receiver, an integer view id and its declared class, so read
 * them on a view whose subtree holds those ids.
 */
package kotlinx.android.synthetic.main.wf_sheet_entertainment_order_migration_guide.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.main.guide.EntertainmentOrderMigrationGuideMaskView

val View.entertainment_order_migration_guide_root: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131362772, FrameLayout::class.java)

/**
 * Internal, unlike its siblings, so only this module can reach the mask view through this
 * property.
 */
internal val View.dim_view: EntertainmentOrderMigrationGuideMaskView
    get() = KaceViewUtils.findViewById(this, 2131362706, EntertainmentOrderMigrationGuideMaskView::class.java)

val View.layout_sheet_dialog: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131364723, FrameLayout::class.java)

val View.ll_entertainment_order_guide_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364951, LinearLayout::class.java)

val View.iv_entertainment_order_guide_card: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364189, ImageView::class.java)

val View.tv_entertainment_order_guide_confirm: TextView
    get() = KaceViewUtils.findViewById(this, 2131366882, TextView::class.java)

val View.iv_entertainment_order_guide_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364188, ImageView::class.java)
