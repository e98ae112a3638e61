/*
 * Offers the same five list item views as the Activity and Fragment getters, but reachable from
 * any View. Each read passes the receiver, the id and the class to KaceViewUtils.findViewById and
 * keeps nothing between reads.
 */
package kotlinx.android.synthetic.main.layout_item_half_recharge.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public val View.ivCoin: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivCoin, ImageView::class.java)

public val View.tvCoinCount: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCoinCount, TextView::class.java)

public val View.tvPackCoinHint: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvPackCoinHint, TextView::class.java)

public val View.tvMoney: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMoney, TextView::class.java)

public val View.tv_right_top_subscript: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_right_top_subscript, TextView::class.java)
