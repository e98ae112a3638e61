/*
 * Exposes typed child-view lookups for a card layout as extension properties on any View. Each
 * property resolves a fixed resource id through KaceViewUtils.findViewById, passing the expected
 * class. Nothing is stored in this file, so every read repeats the call. Callers that touch a view
 * often, such as a list binder, can keep the returned reference.
 */
package kotlinx.android.synthetic.main.item_heart_match_list_card.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserGenderView

public val View.ivCover: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363692, ImageView::class.java)

public val View.vInfoGradientMask: View
    get() = KaceViewUtils.findViewById(this, 2131367622, View::class.java)

public val View.tvNickname: TextView
    get() = KaceViewUtils.findViewById(this, 2131366392, TextView::class.java)

public val View.userGenderView: UserGenderView
    get() = KaceViewUtils.findViewById(this, 2131367558, UserGenderView::class.java)

public val View.online: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131365418, LinearLayout::class.java)

public val View.tvOnline: TextView
    get() = KaceViewUtils.findViewById(this, 2131366408, TextView::class.java)

public val View.ivSwipeSayHi: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363991, ImageView::class.java)
