/*
 * Reads the price-setting title and the price row under any View through
 * KaceViewUtils.findViewById, using the same integer ids as the Activity and Fragment getters.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_post_fans_price_set.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

public inline val View.tvTitleSetPrice: TextView
    get() = KaceViewUtils.findViewById(this, 2131366631, TextView::class.java)

public inline val View.llPrice: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364877, LinearLayout::class.java)
