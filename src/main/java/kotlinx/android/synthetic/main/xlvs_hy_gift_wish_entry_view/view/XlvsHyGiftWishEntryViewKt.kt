/*
 * Gives the same gift wish entry views as typed properties on any View rather than only on an
 * Activity or Fragment. Each getter passes the receiver view, a base R_2 id and the expected class
 * to KaceViewUtils.findViewById. No AndroidExtensionsBase cast is involved, and the lookup starts
 * from whichever view the property is read on.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wish_entry_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

val android.view.View.`iv_gift`: ImageView
    get() {
        return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R_2.id.iv_gift, ImageView::class.java)
    }

val android.view.View.`card_view`: CardView
    get() {
        return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R_2.id.card_view, CardView::class.java)
    }

/**
 * Star-projected as in the Activity and Fragment variant; the raw Banner class is passed because a
 * generic type has no class literal of its own.
 */
val android.view.View.`banner`: com.cyvarel.live.util.widget.banner.Banner<*, *>
    get() {
        return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R_2.id.banner, com.cyvarel.live.util.widget.banner.Banner::class.java)
    }

val android.view.View.`view_red_dot`: View
    get() {
        return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R_2.id.view_red_dot, View::class.java)
    }

val android.view.View.`tv_wish_gift`: TextView
    get() {
        return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R_2.id.tv_wish_gift, TextView::class.java)
    }

val android.view.View.`tv_wish`: TextView
    get() {
        return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R_2.id.tv_wish, TextView::class.java)
    }

val android.view.View.`iv_arrow`: ImageView
    get() {
        return com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.base.R_2.id.iv_arrow, ImageView::class.java)
    }
