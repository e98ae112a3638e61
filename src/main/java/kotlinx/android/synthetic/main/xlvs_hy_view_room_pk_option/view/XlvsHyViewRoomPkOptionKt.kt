/*
 * Gives the same room PK option view names as extension properties on any View, for reading from a
 * view rather than an Activity or Fragment. Each getter passes the receiver view, the
 * RoomResources id and the expected class to KaceViewUtils.findViewById on every read, with no
 * AndroidExtensionsBase cast. Its package differs from the Activity and Fragment version, so the
 * shared JvmName still yields separate JVM classes.
 */
@file:JvmName("XlvsHyViewRoomPkOptionKt")

package kotlinx.android.synthetic.main.xlvs_hy_view_room_pk_option.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

public val View.tv_cross_room_pk: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_cross_room_pk, TextView::class.java)

public val View.red_dot_cross_pk: View
    get() = KaceViewUtils.findViewById(this, RoomResources.id.red_dot_cross_pk, View::class.java)

public val View.iv_cross_room_pk_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_cross_room_pk_arrow, ImageView::class.java)

public val View.tv_in_room_pk: TextView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.tv_in_room_pk, TextView::class.java)

public val View.iv_in_room_pk_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_in_room_pk_arrow, ImageView::class.java)

public val View.layout_option_container: FrameLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.layout_option_container, FrameLayout::class.java)
