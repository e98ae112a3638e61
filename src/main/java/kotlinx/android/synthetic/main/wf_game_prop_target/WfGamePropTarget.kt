/*
 * Exposes the prop_target_avatar and prop_target_name views as properties on activities and
 * fragments, each resolved through a private helper getter from its RoomResources id and expected
 * widget class.
 */
package kotlinx.android.synthetic.main.wf_game_prop_target

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.prop_target_avatar: ShapeableImageView
    get() = findViewByIdCached(this, RoomResources.id.prop_target_avatar, ShapeableImageView::class.java)

/**
 * The unchecked cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase, and the Fragment versions have the same requirement.
 */
val Activity.prop_target_avatar: ShapeableImageView
    get() = (this as AndroidExtensionsBase).prop_target_avatar

val Fragment.prop_target_avatar: ShapeableImageView
    get() = (this as AndroidExtensionsBase).prop_target_avatar

private inline val AndroidExtensionsBase.prop_target_name: TextView
    get() = findViewByIdCached(this, RoomResources.id.prop_target_name, TextView::class.java)

val Activity.prop_target_name: TextView
    get() = (this as AndroidExtensionsBase).prop_target_name

val Fragment.prop_target_name: TextView
    get() = (this as AndroidExtensionsBase).prop_target_name
