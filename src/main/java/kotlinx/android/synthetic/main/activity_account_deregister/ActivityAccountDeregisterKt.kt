/*
 * Exposes the account-deregister screen's views as read-only properties on Activity and Fragment.
 * These are a title bar, the entries tvTitle1 to tvTitle5, the state text and progress bar for
 * account, cash-out and balance, and a cancellation button with its layout. Every public getter
 * casts its receiver to AndroidExtensionsBase and forwards to a private property of the same name.
 * That private property passes a fixed id and the expected class to findViewByIdCached. A host
 * that does not implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_account_deregister

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.google.android.material.textview.MaterialTextView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * This shares its name and id number with the about screen's Activity.titleView but sits in a
 * different package. A file that imports both would get an ambiguous name unless one import is
 * aliased.
 */
public val Activity.titleView: CommonTitleView
    get() {
        return (this as AndroidExtensionsBase).titleView
    }

public val Fragment.titleView: CommonTitleView
    get() {
        return (this as AndroidExtensionsBase).titleView
    }

/**
 * Putting the lookup on an AndroidExtensionsBase receiver lets the Activity and Fragment getters
 * above share one call site.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() {
        return findViewByIdCached(this, 2131366083, CommonTitleView::class.java)
    }

public val Activity.tvTitle1: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle1
    }

public val Fragment.tvTitle1: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle1
    }

/**
 * tvTitle1 to tvTitle5 use the consecutive id numbers 2131366616 through 2131366620, but each
 * number is written out separately. Changing one of them does not move the others.
 */
private val AndroidExtensionsBase.tvTitle1: TextView
    get() {
        return findViewByIdCached(this, 2131366616, TextView::class.java)
    }

public val Activity.tvTitle2: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle2
    }

public val Fragment.tvTitle2: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle2
    }

private val AndroidExtensionsBase.tvTitle2: TextView
    get() {
        return findViewByIdCached(this, 2131366617, TextView::class.java)
    }

public val Activity.tvTitle3: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle3
    }

public val Fragment.tvTitle3: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle3
    }

private val AndroidExtensionsBase.tvTitle3: TextView
    get() {
        return findViewByIdCached(this, 2131366618, TextView::class.java)
    }

public val Activity.tvTitle4: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle4
    }

public val Fragment.tvTitle4: TextView
    get() {
        return (this as AndroidExtensionsBase).tvTitle4
    }

private val AndroidExtensionsBase.tvTitle4: TextView
    get() {
        return findViewByIdCached(this, 2131366619, TextView::class.java)
    }

/**
 * Despite the tv prefix, this property is typed CardView, and the class passed to the lookup is
 * CardView too. Callers get a CardView, not a TextView.
 */
public val Activity.tvTitle5: CardView
    get() {
        return (this as AndroidExtensionsBase).tvTitle5
    }

public val Fragment.tvTitle5: CardView
    get() {
        return (this as AndroidExtensionsBase).tvTitle5
    }

private val AndroidExtensionsBase.tvTitle5: CardView
    get() {
        return findViewByIdCached(this, 2131366620, CardView::class.java)
    }

/**
 * The account group is declared in order: tvAccountState, pbProgress1, tvAccountStateDesc. The
 * cash-out group repeats this with pbProgress2 and tvCashoutStateDesc. The balance group has only
 * its state text and pbProgress3.
 */
public val Activity.tvAccountState: MaterialTextView
    get() {
        return (this as AndroidExtensionsBase).tvAccountState
    }

public val Fragment.tvAccountState: MaterialTextView
    get() {
        return (this as AndroidExtensionsBase).tvAccountState
    }

/**
 * The state labels use MaterialTextView from the Material components library, while their
 * description labels are plain TextView.
 */
private val AndroidExtensionsBase.tvAccountState: MaterialTextView
    get() {
        return findViewByIdCached(this, 2131366121, MaterialTextView::class.java)
    }

public val Activity.pbProgress1: ProgressBar
    get() {
        return (this as AndroidExtensionsBase).pbProgress1
    }

public val Fragment.pbProgress1: ProgressBar
    get() {
        return (this as AndroidExtensionsBase).pbProgress1
    }

/**
 * pbProgress1 to pbProgress3 take the consecutive id numbers 2131365458 to 2131365460, yet each is
 * looked up on its own.
 */
private val AndroidExtensionsBase.pbProgress1: ProgressBar
    get() {
        return findViewByIdCached(this, 2131365458, ProgressBar::class.java)
    }

public val Activity.tvAccountStateDesc: TextView
    get() {
        return (this as AndroidExtensionsBase).tvAccountStateDesc
    }

public val Fragment.tvAccountStateDesc: TextView
    get() {
        return (this as AndroidExtensionsBase).tvAccountStateDesc
    }

private val AndroidExtensionsBase.tvAccountStateDesc: TextView
    get() {
        return findViewByIdCached(this, 2131366122, TextView::class.java)
    }

/**
 * This name is spelled CashOut, while tvCashoutStateDesc uses Cashout. They are separate property
 * names and must be written exactly as declared.
 */
public val Activity.tvAccountCashOutState: MaterialTextView
    get() {
        return (this as AndroidExtensionsBase).tvAccountCashOutState
    }

public val Fragment.tvAccountCashOutState: MaterialTextView
    get() {
        return (this as AndroidExtensionsBase).tvAccountCashOutState
    }

private val AndroidExtensionsBase.tvAccountCashOutState: MaterialTextView
    get() {
        return findViewByIdCached(this, 2131366115, MaterialTextView::class.java)
    }

public val Activity.pbProgress2: ProgressBar
    get() {
        return (this as AndroidExtensionsBase).pbProgress2
    }

public val Fragment.pbProgress2: ProgressBar
    get() {
        return (this as AndroidExtensionsBase).pbProgress2
    }

private val AndroidExtensionsBase.pbProgress2: ProgressBar
    get() {
        return findViewByIdCached(this, 2131365459, ProgressBar::class.java)
    }

public val Activity.tvCashoutStateDesc: TextView
    get() {
        return (this as AndroidExtensionsBase).tvCashoutStateDesc
    }

public val Fragment.tvCashoutStateDesc: TextView
    get() {
        return (this as AndroidExtensionsBase).tvCashoutStateDesc
    }

private val AndroidExtensionsBase.tvCashoutStateDesc: TextView
    get() {
        return findViewByIdCached(this, 2131366192, TextView::class.java)
    }

/**
 * The balance group has a state label and a progress bar, but no description property appears in
 * this file.
 */
public val Activity.tvAccountBalanceState: MaterialTextView
    get() {
        return (this as AndroidExtensionsBase).tvAccountBalanceState
    }

public val Fragment.tvAccountBalanceState: MaterialTextView
    get() {
        return (this as AndroidExtensionsBase).tvAccountBalanceState
    }

private val AndroidExtensionsBase.tvAccountBalanceState: MaterialTextView
    get() {
        return findViewByIdCached(this, 2131366114, MaterialTextView::class.java)
    }

public val Activity.pbProgress3: ProgressBar
    get() {
        return (this as AndroidExtensionsBase).pbProgress3
    }

public val Fragment.pbProgress3: ProgressBar
    get() {
        return (this as AndroidExtensionsBase).pbProgress3
    }

private val AndroidExtensionsBase.pbProgress3: ProgressBar
    get() {
        return findViewByIdCached(this, 2131365460, ProgressBar::class.java)
    }

/**
 * llBtnCancellation, an AlphaLinearLayout, and btnCancellation, a TextView, are looked up by
 * different ids. Each view must be read through its own property.
 */
public val Activity.llBtnCancellation: AlphaLinearLayout
    get() {
        return (this as AndroidExtensionsBase).llBtnCancellation
    }

public val Fragment.llBtnCancellation: AlphaLinearLayout
    get() {
        return (this as AndroidExtensionsBase).llBtnCancellation
    }

private val AndroidExtensionsBase.llBtnCancellation: AlphaLinearLayout
    get() {
        return findViewByIdCached(this, 2131364812, AlphaLinearLayout::class.java)
    }

/**
 * Typed as TextView, so only TextView members are reachable without a further cast.
 */
public val Activity.btnCancellation: TextView
    get() {
        return (this as AndroidExtensionsBase).btnCancellation
    }

public val Fragment.btnCancellation: TextView
    get() {
        return (this as AndroidExtensionsBase).btnCancellation
    }

/**
 * This is the last of the sixteen private lookups in this file. Each follows the same pattern of
 * receiver, fixed id and expected class.
 */
private val AndroidExtensionsBase.btnCancellation: TextView
    get() {
        return findViewByIdCached(this, 2131362187, TextView::class.java)
    }
