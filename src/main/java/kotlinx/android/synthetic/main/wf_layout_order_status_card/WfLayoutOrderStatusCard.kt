/*
 * Exposes each view of the order status card as a typed, read-only property on Activity and on
 * Fragment. Every view gets three properties: a private one on AndroidExtensionsBase that passes
 * the view's R_2 id and expected class to findViewByIdCached, and public Activity and Fragment
 * ones that cast the receiver to AndroidExtensionsBase and read that private property. The cast is
 * unchecked at compile time, so a receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException on first access. No property has a backing field, so every read calls
 * findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.wf_layout_order_status_card

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Being private, the AndroidExtensionsBase variant can only be reached from outside this file
 * through the Activity and Fragment properties. It passes the receiver itself as the first
 * argument, so the lookup is tied to that one Activity or Fragment instance.
 */
private val AndroidExtensionsBase.tvOrderTitle: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderTitle, TextView::class.java)

/**
 * The cast targets the Activity object itself. An Activity class must implement
 * AndroidExtensionsBase, or this getter throws ClassCastException before any lookup happens.
 */
public val Activity.tvOrderTitle: TextView
    get() = (this as AndroidExtensionsBase).tvOrderTitle

/**
 * The cast applies to the Fragment instance, not its host Activity. A Fragment whose host
 * implements AndroidExtensionsBase but whose own class does not still throws ClassCastException
 * here.
 */
public val Fragment.tvOrderTitle: TextView
    get() = (this as AndroidExtensionsBase).tvOrderTitle

private val AndroidExtensionsBase.tvOrderHint: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderHint, TextView::class.java)

public val Activity.tvOrderHint: TextView
    get() = (this as AndroidExtensionsBase).tvOrderHint

public val Fragment.tvOrderHint: TextView
    get() = (this as AndroidExtensionsBase).tvOrderHint

private val AndroidExtensionsBase.llOrderService: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llOrderService, LinearLayout::class.java)

public val Activity.llOrderService: LinearLayout
    get() = (this as AndroidExtensionsBase).llOrderService

public val Fragment.llOrderService: LinearLayout
    get() = (this as AndroidExtensionsBase).llOrderService

/**
 * The three properties share the name ivOrderService but differ in receiver type, so Kotlin
 * resolves which one runs from the static type of the caller's expression.
 */
private val AndroidExtensionsBase.ivOrderService: ImageView
    get() = findViewByIdCached(this, R_2.id.ivOrderService, ImageView::class.java)

public val Activity.ivOrderService: ImageView
    get() = (this as AndroidExtensionsBase).ivOrderService

public val Fragment.ivOrderService: ImageView
    get() = (this as AndroidExtensionsBase).ivOrderService

private val AndroidExtensionsBase.tvOrderService: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderService, TextView::class.java)

public val Activity.tvOrderService: TextView
    get() = (this as AndroidExtensionsBase).tvOrderService

public val Fragment.tvOrderService: TextView
    get() = (this as AndroidExtensionsBase).tvOrderService

private val AndroidExtensionsBase.llOrderMetric: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llOrderMetric, LinearLayout::class.java)

public val Activity.llOrderMetric: LinearLayout
    get() = (this as AndroidExtensionsBase).llOrderMetric

public val Fragment.llOrderMetric: LinearLayout
    get() = (this as AndroidExtensionsBase).llOrderMetric

/**
 * Prefix, value and suffix are separate TextViews, so a caller sets each text on its own; this
 * file does not join or format them.
 */
private val AndroidExtensionsBase.tvOrderMetricPrefix: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderMetricPrefix, TextView::class.java)

public val Activity.tvOrderMetricPrefix: TextView
    get() = (this as AndroidExtensionsBase).tvOrderMetricPrefix

public val Fragment.tvOrderMetricPrefix: TextView
    get() = (this as AndroidExtensionsBase).tvOrderMetricPrefix

private val AndroidExtensionsBase.tvOrderMetric: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderMetric, TextView::class.java)

public val Activity.tvOrderMetric: TextView
    get() = (this as AndroidExtensionsBase).tvOrderMetric

public val Fragment.tvOrderMetric: TextView
    get() = (this as AndroidExtensionsBase).tvOrderMetric

private val AndroidExtensionsBase.tvOrderMetricSuffix: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderMetricSuffix, TextView::class.java)

public val Activity.tvOrderMetricSuffix: TextView
    get() = (this as AndroidExtensionsBase).tvOrderMetricSuffix

public val Fragment.tvOrderMetricSuffix: TextView
    get() = (this as AndroidExtensionsBase).tvOrderMetricSuffix

/**
 * When a view is added or renamed in the card, the R_2 id, the class literal and the declared
 * return type are written by hand for each property and must be changed together.
 */
private val AndroidExtensionsBase.llOrderIncome: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llOrderIncome, LinearLayout::class.java)

public val Activity.llOrderIncome: LinearLayout
    get() = (this as AndroidExtensionsBase).llOrderIncome

public val Fragment.llOrderIncome: LinearLayout
    get() = (this as AndroidExtensionsBase).llOrderIncome

private val AndroidExtensionsBase.tvOrderIncomeLabel: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderIncomeLabel, TextView::class.java)

public val Activity.tvOrderIncomeLabel: TextView
    get() = (this as AndroidExtensionsBase).tvOrderIncomeLabel

public val Fragment.tvOrderIncomeLabel: TextView
    get() = (this as AndroidExtensionsBase).tvOrderIncomeLabel

private val AndroidExtensionsBase.tvOrderIncomeAmount: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderIncomeAmount, TextView::class.java)

public val Activity.tvOrderIncomeAmount: TextView
    get() = (this as AndroidExtensionsBase).tvOrderIncomeAmount

public val Fragment.tvOrderIncomeAmount: TextView
    get() = (this as AndroidExtensionsBase).tvOrderIncomeAmount

/**
 * Barrier is a ConstraintLayout helper rather than a drawn widget, but it is fetched like every
 * other view here, with Barrier::class.java as the expected class.
 */
private val AndroidExtensionsBase.orderInfoStart: Barrier
    get() = findViewByIdCached(this, R_2.id.orderInfoStart, Barrier::class.java)

public val Activity.orderInfoStart: Barrier
    get() = (this as AndroidExtensionsBase).orderInfoStart

public val Fragment.orderInfoStart: Barrier
    get() = (this as AndroidExtensionsBase).orderInfoStart

private val AndroidExtensionsBase.orderHeaderBottom: Barrier
    get() = findViewByIdCached(this, R_2.id.orderHeaderBottom, Barrier::class.java)

public val Activity.orderHeaderBottom: Barrier
    get() = (this as AndroidExtensionsBase).orderHeaderBottom

public val Fragment.orderHeaderBottom: Barrier
    get() = (this as AndroidExtensionsBase).orderHeaderBottom

/**
 * The declared type is the non-null ProgressBar, so callers use the result directly without a null
 * check.
 */
private val AndroidExtensionsBase.orderProgress: ProgressBar
    get() = findViewByIdCached(this, R_2.id.orderProgress, ProgressBar::class.java)

public val Activity.orderProgress: ProgressBar
    get() = (this as AndroidExtensionsBase).orderProgress

public val Fragment.orderProgress: ProgressBar
    get() = (this as AndroidExtensionsBase).orderProgress

private val AndroidExtensionsBase.tvOrderWaiting: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderWaiting, TextView::class.java)

public val Activity.tvOrderWaiting: TextView
    get() = (this as AndroidExtensionsBase).tvOrderWaiting

public val Fragment.tvOrderWaiting: TextView
    get() = (this as AndroidExtensionsBase).tvOrderWaiting

/**
 * Each read repeats the findViewByIdCached call, so code that updates this view often, such as on
 * every countdown step, can hold the returned TextView in a local variable instead of reading the
 * property each time.
 */
private val AndroidExtensionsBase.tvOrderCountdown: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderCountdown, TextView::class.java)

public val Activity.tvOrderCountdown: TextView
    get() = (this as AndroidExtensionsBase).tvOrderCountdown

public val Fragment.tvOrderCountdown: TextView
    get() = (this as AndroidExtensionsBase).tvOrderCountdown

private val AndroidExtensionsBase.orderBodyBottom: Barrier
    get() = findViewByIdCached(this, R_2.id.orderBodyBottom, Barrier::class.java)

public val Activity.orderBodyBottom: Barrier
    get() = (this as AndroidExtensionsBase).orderBodyBottom

public val Fragment.orderBodyBottom: Barrier
    get() = (this as AndroidExtensionsBase).orderBodyBottom

private val AndroidExtensionsBase.llOrderActions: LinearLayout
    get() = findViewByIdCached(this, R_2.id.llOrderActions, LinearLayout::class.java)

public val Activity.llOrderActions: LinearLayout
    get() = (this as AndroidExtensionsBase).llOrderActions

public val Fragment.llOrderActions: LinearLayout
    get() = (this as AndroidExtensionsBase).llOrderActions

/**
 * Like every other view here, ivOrderClose is exposed as a getter only; click listeners and
 * visibility must be set by the caller on the returned ImageView.
 */
private val AndroidExtensionsBase.ivOrderClose: ImageView
    get() = findViewByIdCached(this, R_2.id.ivOrderClose, ImageView::class.java)

public val Activity.ivOrderClose: ImageView
    get() = (this as AndroidExtensionsBase).ivOrderClose

public val Fragment.ivOrderClose: ImageView
    get() = (this as AndroidExtensionsBase).ivOrderClose

private val AndroidExtensionsBase.ivOrderReport: ImageView
    get() = findViewByIdCached(this, R_2.id.ivOrderReport, ImageView::class.java)

public val Activity.ivOrderReport: ImageView
    get() = (this as AndroidExtensionsBase).ivOrderReport

public val Fragment.ivOrderReport: ImageView
    get() = (this as AndroidExtensionsBase).ivOrderReport

private val AndroidExtensionsBase.tvOrderSecondary: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderSecondary, TextView::class.java)

public val Activity.tvOrderSecondary: TextView
    get() = (this as AndroidExtensionsBase).tvOrderSecondary

public val Fragment.tvOrderSecondary: TextView
    get() = (this as AndroidExtensionsBase).tvOrderSecondary

/**
 * tvOrderPrimary follows the same pattern as the rest and is the last view of the card exposed
 * here; a view in the layout without such a triple cannot be reached through this file.
 */
private val AndroidExtensionsBase.tvOrderPrimary: TextView
    get() = findViewByIdCached(this, R_2.id.tvOrderPrimary, TextView::class.java)

public val Activity.tvOrderPrimary: TextView
    get() = (this as AndroidExtensionsBase).tvOrderPrimary

/**
 * A Fragment caller reaches the view through the Fragment's own AndroidExtensionsBase
 * implementation, so the fragment class must provide it even when its host Activity already does.
 */
public val Fragment.tvOrderPrimary: TextView
    get() = (this as AndroidExtensionsBase).tvOrderPrimary
