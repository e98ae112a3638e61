/*
 * Exposes this layout's scroll container, target list and pointer views on activities and
 * fragments. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * inline getter, which hands findViewByIdCached the receiver, the RoomResources id and the
 * expected class.
 */
package kotlinx.android.synthetic.main.wf_game_prop_targets

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Because this getter is private and inline, its body is copied into the two public properties
 * below, so the lookup runs in their bodies rather than through an extra accessor.
 */
private inline val AndroidExtensionsBase.prop_target_scroll: HorizontalScrollView
    get() = findViewByIdCached(this, RoomResources.id.prop_target_scroll, HorizontalScrollView::class.java)

val Activity.prop_target_scroll: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).prop_target_scroll

val Fragment.prop_target_scroll: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).prop_target_scroll

private inline val AndroidExtensionsBase.prop_target_list: LinearLayout
    get() = findViewByIdCached(this, RoomResources.id.prop_target_list, LinearLayout::class.java)

val Activity.prop_target_list: LinearLayout
    get() = (this as AndroidExtensionsBase).prop_target_list

val Fragment.prop_target_list: LinearLayout
    get() = (this as AndroidExtensionsBase).prop_target_list

private inline val AndroidExtensionsBase.prop_pointer: ImageView
    get() = findViewByIdCached(this, RoomResources.id.prop_pointer, ImageView::class.java)

val Activity.prop_pointer: ImageView
    get() = (this as AndroidExtensionsBase).prop_pointer

val Fragment.prop_pointer: ImageView
    get() = (this as AndroidExtensionsBase).prop_pointer
