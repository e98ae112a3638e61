/*
 * Gives any View read-only extension properties, each looking up one child by its RoomResources.id
 * value through KaceViewUtils.findViewById and passing the Class it expects back.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wall_item_gift_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Declared non-null, so callers read it without a null check; the getter keeps nothing and makes
 * the lookup call again on every read, so hold the result in a local when it is used several
 * times.
 */
public val View.iv_bg: ShapeableImageView
    @JvmName(name = "getIv_bg")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_bg, ShapeableImageView::class.java)

public val View.iv_gift_series_gift_icon: ImageView
    @JvmName(name = "getIv_gift_series_gift_icon")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_gift_series_gift_icon, ImageView::class.java)

public val View.llGiftNameCount: LinearLayout
    @JvmName(name = "getLlGiftNameCount")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.llGiftNameCount, LinearLayout::class.java)

public val View.tvGiftName: TextView
    @JvmName(name = "getTvGiftName")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvGiftName, TextView::class.java)

public val View.tvGiftCount: TextView
    @JvmName(name = "getTvGiftCount")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvGiftCount, TextView::class.java)

public val View.ivGold: ImageView
    @JvmName(name = "getIvGold")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivGold, ImageView::class.java)

public val View.tvGiftValue: TextView
    @JvmName(name = "getTvGiftValue")
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvGiftValue, TextView::class.java)
