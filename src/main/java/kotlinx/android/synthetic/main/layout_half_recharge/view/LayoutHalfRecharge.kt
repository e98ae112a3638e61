/*
 * Exposes the views of the half recharge layout as read-only extension properties on any View, so
 * callers write root.tvBalance instead of calling findViewById with an id and a cast. Every getter
 * passes the receiver, an R.id constant and the expected class to KaceViewUtils.findViewById and
 * returns what it gives back. The properties hold no state of their own, so the lookup runs again
 * on each read, and the receiver must be a view that contains this layout.
 */
package kotlinx.android.synthetic.main.layout_half_recharge.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.textview.WfTextView

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * Android takes a ViewStub out of its parent when it inflates, so once inflated, this lookup no
 * longer reaches the stub.
 */
public val View.stub_recharge_banner: ViewStub
    get() = KaceViewUtils.findViewById(this, R.id.stub_recharge_banner, ViewStub::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.tvBalance: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvBalance, TextView::class.java)

public val View.exchange_coins: TextView
    get() = KaceViewUtils.findViewById(this, R.id.exchange_coins, TextView::class.java)

public val View.ivBalance: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivBalance, ImageView::class.java)

/**
 * Unlike the other text fields, this one is requested as WfTextView, so callers get that type
 * without casting.
 */
public val View.tvBalanceValue: WfTextView
    get() = KaceViewUtils.findViewById(this, R.id.tvBalanceValue, WfTextView::class.java)

public val View.vTopLine: View
    get() = KaceViewUtils.findViewById(this, R.id.vTopLine, View::class.java)

public val View.recharge_content_scroll: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.recharge_content_scroll, NestedScrollView::class.java)

public val View.recharge_content_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.recharge_content_container, LinearLayout::class.java)

public val View.first_recharge_reward_recharge_panel_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.first_recharge_reward_recharge_panel_container, FrameLayout::class.java)

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
