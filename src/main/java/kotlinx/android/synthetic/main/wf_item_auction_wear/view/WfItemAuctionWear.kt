/*
 * View receiver versions of the auction wear item properties, each calling
 * KaceViewUtils.findViewById from the receiver on every read rather than going through the
 * Activity or Fragment cast.
 */
package kotlinx.android.synthetic.main.wf_item_auction_wear.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

val View.auction_wear_description: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_wear_description, TextView::class.java)

val View.auction_wear_label: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_wear_label, TextView::class.java)

/**
 * Returns the AppSwitch typed view, so callers can use its API directly without a cast.
 */
val View.auction_wear_switch: AppSwitch
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_wear_switch, AppSwitch::class.java)
