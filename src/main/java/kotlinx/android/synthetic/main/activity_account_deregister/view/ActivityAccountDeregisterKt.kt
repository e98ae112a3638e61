/*
 * Gives any View typed read-only properties for the widgets of the account deregister layout. Each
 * property resolves a child from its R.id constant and an expected class through
 * KaceViewUtils.findViewById. The getters are inline and store nothing, so every read repeats the
 * lookup. Callers that use a widget often can keep the result in a local.
 */
package kotlinx.android.synthetic.main.activity_account_deregister.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.google.android.material.textview.MaterialTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * The receiver is the View the lookup starts from. The class argument sets the returned type, here
 * CommonTitleView.
 */
public val View.`titleView`: CommonTitleView
    inline get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

public val View.`tvTitle1`: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvTitle1, TextView::class.java)

public val View.`tvTitle2`: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvTitle2, TextView::class.java)

public val View.`tvTitle3`: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvTitle3, TextView::class.java)

public val View.`tvTitle4`: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvTitle4, TextView::class.java)

/**
 * This is typed as CardView, not TextView, so callers get CardView members under this name even
 * though it has a tv prefix.
 */
public val View.`tvTitle5`: CardView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvTitle5, CardView::class.java)

public val View.`tvAccountState`: MaterialTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvAccountState, MaterialTextView::class.java)

public val View.`pbProgress1`: ProgressBar
    inline get() = KaceViewUtils.findViewById(this, R.id.pbProgress1, ProgressBar::class.java)

public val View.`tvAccountStateDesc`: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvAccountStateDesc, TextView::class.java)

public val View.`tvAccountCashOutState`: MaterialTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvAccountCashOutState, MaterialTextView::class.java)

public val View.`pbProgress2`: ProgressBar
    inline get() = KaceViewUtils.findViewById(this, R.id.pbProgress2, ProgressBar::class.java)

public val View.`tvCashoutStateDesc`: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvCashoutStateDesc, TextView::class.java)

public val View.`tvAccountBalanceState`: MaterialTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tvAccountBalanceState, MaterialTextView::class.java)

public val View.`pbProgress3`: ProgressBar
    inline get() = KaceViewUtils.findViewById(this, R.id.pbProgress3, ProgressBar::class.java)

/**
 * llBtnCancellation is an AlphaLinearLayout and btnCancellation is a TextView, looked up by
 * separate ids. Changing either one in the layout means changing its own entry here.
 */
public val View.`llBtnCancellation`: AlphaLinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.llBtnCancellation, AlphaLinearLayout::class.java)

public val View.`btnCancellation`: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.btnCancellation, TextView::class.java)
