/*
 * Resolves the same cover and id views as the activity-scope card file, but from any View through
 * KaceViewUtils.
 */
package kotlinx.android.synthetic.main.item_heart_match_profile_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

public val View.ivCardCover: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363660, ImageView::class.java)

public val View.tvCardId: TextView
    get() = KaceViewUtils.findViewById(this, 2131366191, TextView::class.java)
