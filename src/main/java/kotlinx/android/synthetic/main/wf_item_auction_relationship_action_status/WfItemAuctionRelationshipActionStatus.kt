/*
 * Getters for the status text and arrow image of the auction relationship action item, each for
 * AndroidExtensionsBase, Activity and Fragment receivers. Ids come from the room module's R_2. The
 * Activity and Fragment getters cast the receiver to AndroidExtensionsBase, so they throw
 * ClassCastException on hosts that do not implement it. They then call findViewByIdCached with the
 * receiver, the id and the expected class.
 */
package kotlinx.android.synthetic.main.wf_item_auction_relationship_action_status

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.auction_action_status_text: TextView
    get() = findViewByIdCached(this, R_2.id.auction_action_status_text, TextView::class.java)

public inline val Activity.auction_action_status_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.auction_action_status_text, TextView::class.java)
    }

public inline val Fragment.auction_action_status_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.auction_action_status_text, TextView::class.java)
    }

/**
 * The arrow getters differ from the text getters only in the id and in passing ImageView as the
 * expected type.
 */
private inline val AndroidExtensionsBase.auction_action_status_arrow: ImageView
    get() = findViewByIdCached(this, R_2.id.auction_action_status_arrow, ImageView::class.java)

public inline val Activity.auction_action_status_arrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.auction_action_status_arrow, ImageView::class.java)
    }

public inline val Fragment.auction_action_status_arrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.auction_action_status_arrow, ImageView::class.java)
    }
