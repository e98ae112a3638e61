/*
 * Exposes each view of the carnival-gift layout as an extension property on any View, so code
 * holding an inflated view can write view.tv_title instead of a manual lookup. Every getter is
 * inline and passes three things to KaceViewUtils.findViewById: the receiver as the starting view,
 * an id from RoomResources.id and the expected class. Nothing is stored here, so each property
 * access calls findViewById again and holds no reference between accesses.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_room_cross_pk_carnival_gift.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The class argument sets the result type to CardView, so callers get the card API without
 * casting. Every property below repeats this pattern, and only the id and the class change.
 */
public inline val View.card_view: CardView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.card_view, CardView::class.java)
    }

public inline val View.iv_close: ImageView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.iv_close, ImageView::class.java)
    }

public inline val View.tv_title: TextView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.tv_title, TextView::class.java)
    }

public inline val View.tv_desc: TextView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.tv_desc, TextView::class.java)
    }

public inline val View.layout_gifts: LinearLayout
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.layout_gifts, LinearLayout::class.java)
    }

/**
 * The three gift slots use separate ids ending in 1, 2 and 3. Code that fills slots by index must
 * choose the matching layout_gift_N, iv_gift_N and tv_gift_name_N properties by name, because
 * nothing here maps an index to an id.
 */
public inline val View.layout_gift_1: FrameLayout
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.layout_gift_1, FrameLayout::class.java)
    }

public inline val View.iv_gift_1: ImageView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.iv_gift_1, ImageView::class.java)
    }

public inline val View.tv_gift_name_1: TextView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.tv_gift_name_1, TextView::class.java)
    }

public inline val View.layout_gift_2: FrameLayout
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.layout_gift_2, FrameLayout::class.java)
    }

public inline val View.iv_gift_2: ImageView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.iv_gift_2, ImageView::class.java)
    }

public inline val View.tv_gift_name_2: TextView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.tv_gift_name_2, TextView::class.java)
    }

public inline val View.layout_gift_3: FrameLayout
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.layout_gift_3, FrameLayout::class.java)
    }

public inline val View.iv_gift_3: ImageView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.iv_gift_3, ImageView::class.java)
    }

public inline val View.tv_gift_name_3: TextView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.tv_gift_name_3, TextView::class.java)
    }

public inline val View.tv_confirm: TextView
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.tv_confirm, TextView::class.java)
    }

/**
 * The type is plain View, so the result exposes only base View members; a caller needing a
 * narrower type must cast it.
 */
public inline val View.guideline: View
    get() {
        return KaceViewUtils.findViewById(this, RoomResources.id.guideline, View::class.java)
    }
