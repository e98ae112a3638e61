/*
 * Exposes typed view accessors for one layout as extension functions on Activity and Fragment.
 * Each accessor pairs a fixed integer view id with the view class it expects. Every public
 * accessor casts its receiver to AndroidExtensionsBase and then calls a private extension of the
 * same name. That private extension passes the receiver, the id and the class to
 * findViewByIdCached. The private and public overloads share a name and differ only by receiver
 * type, so each view's id and class appear in exactly one place.
 */
package kotlinx.android.synthetic.main.layout_half_recharge

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.textview.WfTextView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches view lookups.

private fun AndroidExtensionsBase.getDim_view(): View  =
    findViewByIdCached(this, 2131362706, View::class.java)

/**
 * Kotlin's as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so a wrong receiver fails here rather than yielding null.
 */
public fun Activity.getDim_view(): View  = (this as AndroidExtensionsBase).getDim_view()

/**
 * The cast is applied to the Fragment itself, so the Fragment, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
public fun Fragment.getDim_view(): View  = (this as AndroidExtensionsBase).getDim_view()

/**
 * Passing FilletConstraintLayout::class.java makes the result statically typed as that widget, so
 * callers can use its members without casting.
 */
private fun AndroidExtensionsBase.getLayout_sheet_dialog(): FilletConstraintLayout  =
    findViewByIdCached(this, 2131364723, FilletConstraintLayout::class.java)

public fun Activity.getLayout_sheet_dialog(): FilletConstraintLayout  =
    (this as AndroidExtensionsBase).getLayout_sheet_dialog()

public fun Fragment.getLayout_sheet_dialog(): FilletConstraintLayout  =
    (this as AndroidExtensionsBase).getLayout_sheet_dialog()

/**
 * The declared type is ViewStub, so whatever this id resolves to must be a ViewStub; the accessor
 * never inflates it.
 */
private fun AndroidExtensionsBase.getStub_recharge_banner(): ViewStub  =
    findViewByIdCached(this, 2131365936, ViewStub::class.java)

public fun Activity.getStub_recharge_banner(): ViewStub  =
    (this as AndroidExtensionsBase).getStub_recharge_banner()

public fun Fragment.getStub_recharge_banner(): ViewStub  =
    (this as AndroidExtensionsBase).getStub_recharge_banner()

private fun AndroidExtensionsBase.getTvTitle(): TextView  =
    findViewByIdCached(this, 2131366615, TextView::class.java)

public fun Activity.getTvTitle(): TextView  = (this as AndroidExtensionsBase).getTvTitle()

public fun Fragment.getTvTitle(): TextView  = (this as AndroidExtensionsBase).getTvTitle()

/**
 * getTvBalance and getTvBalanceValue use distinct ids and return different classes (TextView
 * versus WfTextView), so calling the wrong one changes the type callers receive.
 */
private fun AndroidExtensionsBase.getTvBalance(): TextView  =
    findViewByIdCached(this, 2131366164, TextView::class.java)

public fun Activity.getTvBalance(): TextView  = (this as AndroidExtensionsBase).getTvBalance()

public fun Fragment.getTvBalance(): TextView  = (this as AndroidExtensionsBase).getTvBalance()

private fun AndroidExtensionsBase.getExchange_coins(): TextView  =
    findViewByIdCached(this, 2131362824, TextView::class.java)

public fun Activity.getExchange_coins(): TextView  = (this as AndroidExtensionsBase).getExchange_coins()

public fun Fragment.getExchange_coins(): TextView  =
    (this as AndroidExtensionsBase).getExchange_coins()

private fun AndroidExtensionsBase.getIvBalance(): ImageView  =
    findViewByIdCached(this, 2131363639, ImageView::class.java)

public fun Activity.getIvBalance(): ImageView  = (this as AndroidExtensionsBase).getIvBalance()

public fun Fragment.getIvBalance(): ImageView  = (this as AndroidExtensionsBase).getIvBalance()

private fun AndroidExtensionsBase.getTvBalanceValue(): WfTextView  =
    findViewByIdCached(this, 2131366165, WfTextView::class.java)

public fun Activity.getTvBalanceValue(): WfTextView  = (this as AndroidExtensionsBase).getTvBalanceValue()

public fun Fragment.getTvBalanceValue(): WfTextView  =
    (this as AndroidExtensionsBase).getTvBalanceValue()

private fun AndroidExtensionsBase.getVTopLine(): View  =
    findViewByIdCached(this, 2131367636, View::class.java)

public fun Activity.getVTopLine(): View  = (this as AndroidExtensionsBase).getVTopLine()

public fun Fragment.getVTopLine(): View  = (this as AndroidExtensionsBase).getVTopLine()

private fun AndroidExtensionsBase.getRecharge_content_scroll(): NestedScrollView  =
    findViewByIdCached(this, 2131365578, NestedScrollView::class.java)

public fun Activity.getRecharge_content_scroll(): NestedScrollView  =
    (this as AndroidExtensionsBase).getRecharge_content_scroll()

public fun Fragment.getRecharge_content_scroll(): NestedScrollView  =
    (this as AndroidExtensionsBase).getRecharge_content_scroll()

private fun AndroidExtensionsBase.getRecharge_content_container(): LinearLayout  =
    findViewByIdCached(this, 2131365577, LinearLayout::class.java)

public fun Activity.getRecharge_content_container(): LinearLayout  =
    (this as AndroidExtensionsBase).getRecharge_content_container()

public fun Fragment.getRecharge_content_container(): LinearLayout  =
    (this as AndroidExtensionsBase).getRecharge_content_container()

/**
 * The private modifier on this line applies to the declaration that follows. It keeps the
 * AndroidExtensionsBase overload hidden outside this file, so callers reach views only through the
 * Activity and Fragment functions.
 */
private
    fun AndroidExtensionsBase.getFirst_recharge_reward_recharge_panel_container(): FrameLayout  =
    findViewByIdCached(this, 2131363082, FrameLayout::class.java)

public
    fun Activity.getFirst_recharge_reward_recharge_panel_container(): FrameLayout  =
    (this as AndroidExtensionsBase).getFirst_recharge_reward_recharge_panel_container()

public
    fun Fragment.getFirst_recharge_reward_recharge_panel_container(): FrameLayout  =
    (this as AndroidExtensionsBase).getFirst_recharge_reward_recharge_panel_container()

/**
 * The return type is non-null and the result of findViewByIdCached is passed through unchanged, so
 * callers add no null check of their own.
 */
private fun AndroidExtensionsBase.getRecyclerView(): RecyclerView  =
    findViewByIdCached(this, 2131365585, RecyclerView::class.java)

public fun Activity.getRecyclerView(): RecyclerView  = (this as AndroidExtensionsBase).getRecyclerView()

/**
 * Adding another view here takes three functions: a private lookup with its id and class, plus
 * matching Activity and Fragment wrappers.
 */
public fun Fragment.getRecyclerView(): RecyclerView  =
    (this as AndroidExtensionsBase).getRecyclerView()
