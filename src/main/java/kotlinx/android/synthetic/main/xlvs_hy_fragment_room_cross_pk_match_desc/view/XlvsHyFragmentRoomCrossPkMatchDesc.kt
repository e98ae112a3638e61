/*
 * Extension properties on View that find child widgets by id; each getter passes the receiver, an
 * R_2.id value and the expected widget class to KaceViewUtils.findViewById, so every property
 * access makes that call again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_room_cross_pk_match_desc.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The property types are non-null, so these getters assume the receiver's hierarchy contains each
 * id with that widget type.
 */
val View.layout_container: CardView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.layout_container, CardView::class.java)

val View.iv_img: ImageView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.iv_img, ImageView::class.java)

val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_title, TextView::class.java)

val View.tv_desc: TextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_desc, TextView::class.java)

val View.tv_confirm: TextView
    get() = KaceViewUtils.findViewById(this,
        R_2.id.tv_confirm, TextView::class.java)
