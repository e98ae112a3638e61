/*
 * Gives any View the payment accessors, each calling KaceViewUtils.findViewById with the same id
 * and class as the Activity and Fragment getters.
 */
package kotlinx.android.synthetic.main.item_payment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

public val View.tv_payment: TextView
	get() {
		return KaceViewUtils.findViewById(this, 2131367184, TextView::class.java)
	}

public val View.tvRadioBtn: ImageView
	get() {
		return KaceViewUtils.findViewById(this, 2131366477, ImageView::class.java)
	}
