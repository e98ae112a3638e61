/*
 * Gives any View typed getters for the same three IDs, searching under that View through
 * KaceViewUtils.findViewById, so the popup's views can be reached without an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.wf_voice_card_entry_guide_popup.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils

val View.cl_root: ConstraintLayout get() = KaceViewUtils.findViewById(this, 2131362532, ConstraintLayout::class.java)

val View.tv_voice_card_guide: TextView get() = KaceViewUtils.findViewById(this, 2131367495, TextView::class.java)

val View.iv_arrow: ImageView get() = KaceViewUtils.findViewById(this, 2131364058, ImageView::class.java)
