/*
 * Gives any View the same three region picker properties, looked up through
 * KaceViewUtils.findViewById on the receiver itself, so no AndroidExtensionsBase cast is needed.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_view_region_picker.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

val android.view.View.tvRegionName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRegionName, TextView::class.java)

val android.view.View.tvRegionCode: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRegionCode, TextView::class.java)

val android.view.View.vDivideLine: View
    get() = KaceViewUtils.findViewById(this, R_2.id.vDivideLine, View::class.java)
