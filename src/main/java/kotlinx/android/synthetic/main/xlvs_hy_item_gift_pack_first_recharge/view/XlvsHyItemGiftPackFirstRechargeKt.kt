/*
 * Reads the same five ids as the Activity and Fragment accessors, but from any View, such as an
 * inflated item root. Each read calls KaceViewUtils.findViewById with the id and expected class.
 * Nothing is cached in this file, so every property read does a fresh lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_gift_pack_first_recharge.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.iv_icon: WebImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_icon,
            WebImageView::class.java)

public val View.tv_name: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_name,
            android.widget.TextView::class.java)

public val View.tv_money: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_money,
            android.widget.TextView::class.java)

public val View.ivGoldIcon: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivGoldIcon,
            android.widget.ImageView::class.java)

public val View.tv_day: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_day,
            android.widget.TextView::class.java)
