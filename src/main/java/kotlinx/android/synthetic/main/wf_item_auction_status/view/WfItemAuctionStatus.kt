/*
 * A View receiver property that looks up the auction status text by id on every read, searching
 * from the receiver.
 */
package kotlinx.android.synthetic.main.wf_item_auction_status.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

val View.auction_status_text: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.auction_status_text, TextView::class.java)
