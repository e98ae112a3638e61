/*
 * Exposes four child views of an item layout as read-only extension properties on any View. Each
 * getter passes the view, a RoomResources id and the expected widget class to
 * KaceViewUtils.findViewById. Nothing is stored here, so every read repeats the lookup; keep the
 * result in a local when reading it often.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_gift_musician.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.ivGiftBg: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivGiftBg,
            android.widget.ImageView::class.java)

public val View.ivGiftIcon: WebImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.ivGiftIcon,
            WebImageView::class.java)

public val View.tvGiftTag: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvGiftTag,
            android.widget.TextView::class.java)

public val View.tvGiftCount: FilletTextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tvGiftCount,
            FilletTextView::class.java)
