/*
 * Extension properties that let an Activity or a Fragment reach the content layout, icon and name
 * of a bond display ring item. Each view has a private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached with the RoomResources id and the expected class. The public Activity
 * and Fragment properties cast their receiver to AndroidExtensionsBase and read that getter, so
 * both receiver kinds share one lookup per id.
 */
package kotlinx.android.synthetic.main.wf_item_bond_display_ring

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The class passed, ConstraintLayout, matches the declared return type, so callers get the layout
 * without a cast.
 */
private inline val AndroidExtensionsBase.bond_display_ring_item_content: ConstraintLayout
    get() = findViewByIdCached(this, RoomResources.id.bond_display_ring_item_content, ConstraintLayout::class.java)

/**
 * The cast makes AndroidExtensionsBase a precondition: an Activity without it fails with
 * ClassCastException when this is read.
 */
val Activity.bond_display_ring_item_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).bond_display_ring_item_content

/**
 * The Fragment version keeps the same cast precondition and reaches the same getter.
 */
val Fragment.bond_display_ring_item_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).bond_display_ring_item_content

private inline val AndroidExtensionsBase.bond_display_ring_item_icon: ImageView
    get() = findViewByIdCached(this, RoomResources.id.bond_display_ring_item_icon, ImageView::class.java)

val Activity.bond_display_ring_item_icon: ImageView
    get() = (this as AndroidExtensionsBase).bond_display_ring_item_icon

val Fragment.bond_display_ring_item_icon: ImageView
    get() = (this as AndroidExtensionsBase).bond_display_ring_item_icon

/**
 * The name TextView follows the same delegation pattern as the icon and content properties above.
 */
private inline val AndroidExtensionsBase.bond_display_ring_item_name: TextView
    get() = findViewByIdCached(this, RoomResources.id.bond_display_ring_item_name, TextView::class.java)

val Activity.bond_display_ring_item_name: TextView
    get() = (this as AndroidExtensionsBase).bond_display_ring_item_name

val Fragment.bond_display_ring_item_name: TextView
    get() = (this as AndroidExtensionsBase).bond_display_ring_item_name
