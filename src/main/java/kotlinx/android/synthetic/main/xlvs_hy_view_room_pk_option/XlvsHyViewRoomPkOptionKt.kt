/*
 * Exposes the views of the room PK option layout as properties on Activity and Fragment, each
 * found by a RoomResources.id constant. Every public getter casts its receiver to
 * AndroidExtensionsBase and reads a private inline property. That property passes the receiver,
 * the id and the expected view class to findViewByIdCached. Because those private properties are
 * inline, the lookup call is placed directly in each public getter. The Activity and Fragment
 * variants share one private property per view, so a changed id or type is edited in one place.
 */
@file:JvmName("XlvsHyViewRoomPkOptionKt")

package kotlinx.android.synthetic.main.xlvs_hy_view_room_pk_option

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The class passed here sets the returned type, so it must match the view declared for this id in
 * the layout; changing a view's type means changing this argument and the property type together.
 */
private inline val AndroidExtensionsBase.tv_cross_room_pk: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_cross_room_pk, TextView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only such activities can read these properties.
 */
public val Activity.tv_cross_room_pk: TextView
    get() = (this as AndroidExtensionsBase).tv_cross_room_pk

/**
 * Here the Fragment itself, not its host activity, must implement AndroidExtensionsBase, or the
 * cast throws.
 */
public val Fragment.tv_cross_room_pk: TextView
    get() = (this as AndroidExtensionsBase).tv_cross_room_pk

/**
 * The red dot is typed as plain View, so callers get only View members from it.
 */
private inline val AndroidExtensionsBase.red_dot_cross_pk: View
    get() = findViewByIdCached(this, RoomResources.id.red_dot_cross_pk, View::class.java)

public val Activity.red_dot_cross_pk: View
    get() = (this as AndroidExtensionsBase).red_dot_cross_pk

public val Fragment.red_dot_cross_pk: View
    get() = (this as AndroidExtensionsBase).red_dot_cross_pk

private inline val AndroidExtensionsBase.iv_cross_room_pk_arrow: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_cross_room_pk_arrow, ImageView::class.java)

public val Activity.iv_cross_room_pk_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_cross_room_pk_arrow

public val Fragment.iv_cross_room_pk_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_cross_room_pk_arrow

private inline val AndroidExtensionsBase.tv_in_room_pk: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_in_room_pk, TextView::class.java)

public val Activity.tv_in_room_pk: TextView
    get() = (this as AndroidExtensionsBase).tv_in_room_pk

public val Fragment.tv_in_room_pk: TextView
    get() = (this as AndroidExtensionsBase).tv_in_room_pk

private inline val AndroidExtensionsBase.iv_in_room_pk_arrow: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_in_room_pk_arrow, ImageView::class.java)

public val Activity.iv_in_room_pk_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_in_room_pk_arrow

public val Fragment.iv_in_room_pk_arrow: ImageView
    get() = (this as AndroidExtensionsBase).iv_in_room_pk_arrow

private inline val AndroidExtensionsBase.layout_option_container: FrameLayout
    get() = findViewByIdCached(this, RoomResources.id.layout_option_container, FrameLayout::class.java)

public val Activity.layout_option_container: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_option_container

public val Fragment.layout_option_container: FrameLayout
    get() = (this as AndroidExtensionsBase).layout_option_container
