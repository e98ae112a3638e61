/*
 * Exposes the auction boss avatar layout's children as extension properties on any View. Each
 * getter passes the receiver, an R_2 id and the expected class to KaceViewUtils.findViewById on
 * every read, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.xlvs_layout_auction_boss_avatar.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Typed as ShapeableImageView rather than ImageView, so callers reach that subclass's shape and
 * stroke API without a cast.
 */
public val View.ivAuctionBossAvatar: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionBossAvatar, ShapeableImageView::class.java)

public val View.ivAuctionBossSeatBorder: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionBossSeatBorder, ImageView::class.java)

public val View.tvAuctionBossValue: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionBossValue, TextView::class.java)

public val View.tvAuctionBossName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionBossName, TextView::class.java)
