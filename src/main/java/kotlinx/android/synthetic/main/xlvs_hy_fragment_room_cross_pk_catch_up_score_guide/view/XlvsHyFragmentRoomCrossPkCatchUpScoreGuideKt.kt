/*
 * Gives any View the five views of the catch-up-score guide layout as properties. Each one is an
 * inline getter that passes the receiver, a RoomResources.id value and the target class to
 * KaceViewUtils.findViewById. No cast is involved, so every View receiver is accepted.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_room_cross_pk_catch_up_score_guide.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

public inline val View.layout_container: CardView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.layout_container, CardView::class.java)
    }

public inline val View.iv_img: ImageView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.iv_img, ImageView::class.java)
    }

public inline val View.tv_title: TextView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.tv_title, TextView::class.java)
    }

public inline val View.tv_desc: TextView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.tv_desc, TextView::class.java)
    }

public inline val View.tv_confirm: TextView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.tv_confirm, TextView::class.java)
    }
