/*
 * Reads the same three views from any View through KaceViewUtils.findViewById, repeating the
 * lookup on each access. The banner property keeps star-projected type arguments, like its
 * Activity counterpart.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_home_banner.view

import android.view.View
import androidx.cardview.widget.CardView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.util.widget.banner.Banner

public val View.card_view: CardView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.card_view,
            CardView::class.java)

public val View.banner: Banner<*, *>
    get() = KaceViewUtils.findViewById(this, RoomResources.id.banner, Banner::class.java)

public val View.bannerNightMask: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.bannerNightMask,
            View::class.java)
