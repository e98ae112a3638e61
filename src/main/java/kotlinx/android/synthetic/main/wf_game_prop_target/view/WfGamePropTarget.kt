/*
 * Gives any View properties for the prop_target_avatar and prop_target_name children, resolved on
 * every read by KaceViewUtils.findViewById with the RoomResources id and widget class, with no
 * AndroidExtensionsBase needed.
 */
package kotlinx.android.synthetic.main.wf_game_prop_target.view

import android.view.View
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

val View.prop_target_avatar: ShapeableImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.prop_target_avatar, ShapeableImageView::class.java)

val View.prop_target_name: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.prop_target_name, TextView::class.java)
