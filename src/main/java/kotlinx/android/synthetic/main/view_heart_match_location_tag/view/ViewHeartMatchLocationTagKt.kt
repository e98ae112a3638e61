/*
 * Looks up the location tag's icon and text from any View receiver, and each read calls
 * KaceViewUtils.findViewById with that receiver as the root.
 */
package kotlinx.android.synthetic.main.view_heart_match_location_tag.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

val View.ivLocationIcon: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363803, ImageView::class.java)

val View.tvLocation: TextView
    get() = KaceViewUtils.findViewById(this, 2131366350, TextView::class.java)
