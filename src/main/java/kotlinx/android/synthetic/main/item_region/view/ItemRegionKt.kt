/*
 * Gives any View typed access to the iv_country, tv_name and tv_code views of item_region by
 * calling KaceViewUtils.findViewById with the receiver, the R.id value and the expected class.
 * These getters have no backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.item_region.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView

public val View.`iv_country`: FilletWebImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_country, FilletWebImageView::class.java)

public val View.`tv_name`: AutoResizeTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, AutoResizeTextView::class.java)

public val View.`tv_code`: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_code, AppCompatTextView::class.java)
