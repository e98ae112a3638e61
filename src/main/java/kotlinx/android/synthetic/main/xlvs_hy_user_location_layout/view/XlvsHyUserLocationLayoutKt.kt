/*
 * Lets any View read tvSheIn and tvLocation as TextViews, each looked up through
 * KaceViewUtils.findViewById by its R_2 id on every access.
 */
package kotlinx.android.synthetic.main.xlvs_hy_user_location_layout.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

val View.tvSheIn: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvSheIn, TextView::class.java)

val View.tvLocation: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvLocation, TextView::class.java)
