/*
 * Extension properties that let an Activity or a Fragment reach the description, label and switch
 * of the auction wear item. For each view, one private inline getter on AndroidExtensionsBase
 * makes the findViewByIdCached call, and the Activity and Fragment properties cast their receiver
 * and delegate to it. The two receiver types therefore share one lookup path for each id.
 */
package kotlinx.android.synthetic.main.wf_item_auction_wear

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * Being private and inline, this getter is copied into the public properties below and cannot be
 * called from outside the file.
 */
private inline val AndroidExtensionsBase.auction_wear_description: TextView
    get() = findViewByIdCached(this, RoomResources.id.auction_wear_description, TextView::class.java)

/**
 * The receiver must implement AndroidExtensionsBase; otherwise the cast throws ClassCastException
 * on first read.
 */
val Activity.auction_wear_description: TextView
    get() = (this as AndroidExtensionsBase).auction_wear_description

val Fragment.auction_wear_description: TextView
    get() = (this as AndroidExtensionsBase).auction_wear_description

private inline val AndroidExtensionsBase.auction_wear_label: TextView
    get() = findViewByIdCached(this, RoomResources.id.auction_wear_label, TextView::class.java)

val Activity.auction_wear_label: TextView
    get() = (this as AndroidExtensionsBase).auction_wear_label

val Fragment.auction_wear_label: TextView
    get() = (this as AndroidExtensionsBase).auction_wear_label

/**
 * The switch is typed as AppSwitch, so the class passed to the lookup must be that widget type
 * too.
 */
private inline val AndroidExtensionsBase.auction_wear_switch: AppSwitch
    get() = findViewByIdCached(this, RoomResources.id.auction_wear_switch, AppSwitch::class.java)

val Activity.auction_wear_switch: AppSwitch
    get() = (this as AndroidExtensionsBase).auction_wear_switch

val Fragment.auction_wear_switch: AppSwitch
    get() = (this as AndroidExtensionsBase).auction_wear_switch
