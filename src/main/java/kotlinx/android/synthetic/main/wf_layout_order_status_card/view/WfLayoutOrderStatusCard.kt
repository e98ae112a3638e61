/*
 * Typed extension properties on View that find each child of the order status card layout by its
 * R_2 id through KaceViewUtils.findViewById, returning text views, linear layouts, image views,
 * barriers and a progress bar. Nothing here stores a result, so each property read calls
 * KaceViewUtils.findViewById again; keep the returned view in a local when it is used more than
 * once. The receiver must be a view whose subtree holds these ids. The ids come from R_2, not R.
 */
package kotlinx.android.synthetic.main.wf_layout_order_status_card.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The Class argument passed with each id sets the type the result is returned as, so changing a
 * view's class in the layout means changing both the property type and this argument.
 */
public val View.tvOrderTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderTitle, TextView::class.java)

public val View.tvOrderHint: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderHint, TextView::class.java)

public val View.llOrderService: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llOrderService, LinearLayout::class.java)

public val View.ivOrderService: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOrderService, ImageView::class.java)

public val View.tvOrderService: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderService, TextView::class.java)

public val View.llOrderMetric: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llOrderMetric, LinearLayout::class.java)

public val View.tvOrderMetricPrefix: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderMetricPrefix, TextView::class.java)

public val View.tvOrderMetric: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderMetric, TextView::class.java)

public val View.tvOrderMetricSuffix: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderMetricSuffix, TextView::class.java)

public val View.llOrderIncome: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llOrderIncome, LinearLayout::class.java)

public val View.tvOrderIncomeLabel: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderIncomeLabel, TextView::class.java)

public val View.tvOrderIncomeAmount: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderIncomeAmount, TextView::class.java)

/**
 * Barrier is a ConstraintLayout helper that places itself from the views it references and draws
 * nothing; other views in the card constrain against it.
 */
public val View.orderInfoStart: Barrier
    get() = KaceViewUtils.findViewById(this, R_2.id.orderInfoStart, Barrier::class.java)

/**
 * Like orderInfoStart, this barrier takes part in layout but is never drawn.
 */
public val View.orderHeaderBottom: Barrier
    get() = KaceViewUtils.findViewById(this, R_2.id.orderHeaderBottom, Barrier::class.java)

/**
 * The return type is written in full as android.widget.ProgressBar, the same class as the imported
 * ProgressBar passed below.
 */
public val View.orderProgress: android.widget.ProgressBar
    get() = KaceViewUtils.findViewById(this, R_2.id.orderProgress, ProgressBar::class.java)

public val View.tvOrderWaiting: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderWaiting, TextView::class.java)

public val View.tvOrderCountdown: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderCountdown, TextView::class.java)

/**
 * Views constrained to this barrier move when the views it references change size or visibility.
 */
public val View.orderBodyBottom: Barrier
    get() = KaceViewUtils.findViewById(this, R_2.id.orderBodyBottom, Barrier::class.java)

public val View.llOrderActions: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llOrderActions, LinearLayout::class.java)

public val View.ivOrderClose: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOrderClose, ImageView::class.java)

public val View.ivOrderReport: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivOrderReport, ImageView::class.java)

public val View.tvOrderSecondary: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderSecondary, TextView::class.java)

public val View.tvOrderPrimary: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvOrderPrimary, TextView::class.java)
