/*
 * Gives any View non-null extension properties that find one child each by a RoomResources.id
 * value through KaceViewUtils.findViewById, passing the expected Class alongside.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wall_item_normal.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Unlike the Activity and Fragment variants, these return non-null types and go through
 * KaceViewUtils rather than findViewByIdCached; each read makes a fresh lookup call.
 */
public val View.fl_gift: ConstraintLayout
    @JvmName(name = "getFl_gift")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.fl_gift, ConstraintLayout::class.java)

public val View.iv_bg: ShapeableImageView
    @JvmName(name = "getIv_bg")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_bg, ShapeableImageView::class.java)

public val View.iv_gift_icon: ImageView
    @JvmName(name = "getIv_gift_icon")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_gift_icon, ImageView::class.java)

public val View.tv_gift_count: TextView
    @JvmName(name = "getTv_gift_count")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_gift_count, TextView::class.java)

public val View.ivGold: ImageView
    @JvmName(name = "getIvGold")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivGold, ImageView::class.java)

/**
 * As with each property here, the id, the Class argument and the declared type must stay matched
 * when edited.
 */
public val View.tvGiftValue: TextView
    @JvmName(name = "getTvGiftValue")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvGiftValue, TextView::class.java)
