/*
 * Exposes the icon, name, description and mall views of the props gift banner layout on activities
 * and fragments. Each follows one pattern: a private inline getter resolves the view with
 * findViewByIdCached from its RoomResources id and class, and the Activity and Fragment wrappers
 * cast themselves to AndroidExtensionsBase to reach that getter.
 */
package kotlinx.android.synthetic.main.wf_game_props_gift_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.game_props_banner_icon: ImageView
    get() = findViewByIdCached(this, RoomResources.id.game_props_banner_icon, ImageView::class.java)

/**
 * Because the cast uses as, a host that is not an AndroidExtensionsBase fails here with
 * ClassCastException instead of returning null.
 */
val Activity.game_props_banner_icon: ImageView
    get() = (this as AndroidExtensionsBase).game_props_banner_icon

val Fragment.game_props_banner_icon: ImageView
    get() = (this as AndroidExtensionsBase).game_props_banner_icon

private inline val AndroidExtensionsBase.game_props_banner_name: TextView
    get() = findViewByIdCached(this, RoomResources.id.game_props_banner_name, TextView::class.java)

val Activity.game_props_banner_name: TextView
    get() = (this as AndroidExtensionsBase).game_props_banner_name

val Fragment.game_props_banner_name: TextView
    get() = (this as AndroidExtensionsBase).game_props_banner_name

private inline val AndroidExtensionsBase.game_props_banner_description: TextView
    get() = findViewByIdCached(this, RoomResources.id.game_props_banner_description, TextView::class.java)

val Activity.game_props_banner_description: TextView
    get() = (this as AndroidExtensionsBase).game_props_banner_description

val Fragment.game_props_banner_description: TextView
    get() = (this as AndroidExtensionsBase).game_props_banner_description

/**
 * The mall view is declared as a TextView, like the name and description, while the icon is an
 * ImageView. Changing this widget's class in the layout requires changing the class passed here as
 * well.
 */
private inline val AndroidExtensionsBase.game_props_banner_mall: TextView
    get() = findViewByIdCached(this, RoomResources.id.game_props_banner_mall, TextView::class.java)

val Activity.game_props_banner_mall: TextView
    get() = (this as AndroidExtensionsBase).game_props_banner_mall

val Fragment.game_props_banner_mall: TextView
    get() = (this as AndroidExtensionsBase).game_props_banner_mall
