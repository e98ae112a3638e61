/*
 * Gives Activity and Fragment receivers access to the auction status text by casting the receiver
 * to AndroidExtensionsBase and calling findViewByIdCached with its RoomResources id.
 */
package kotlinx.android.synthetic.main.wf_item_auction_status

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.auction_status_text: TextView
    get() = findViewByIdCached(this, RoomResources.id.auction_status_text, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.auction_status_text: TextView
    get() = (this as AndroidExtensionsBase).auction_status_text

val Fragment.auction_status_text: TextView
    get() = (this as AndroidExtensionsBase).auction_status_text
