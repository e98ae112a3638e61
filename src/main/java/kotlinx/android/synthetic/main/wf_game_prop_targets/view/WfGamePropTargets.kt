/*
 * View-based versions of the scroll, list and pointer properties. Each read calls
 * KaceViewUtils.findViewById on the receiver view itself, so these need only a View rather than an
 * AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.wf_game_prop_targets.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

val View.prop_target_scroll: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.prop_target_scroll, HorizontalScrollView::class.java)

val View.prop_target_list: LinearLayout
    get() = KaceViewUtils.findViewById(this, RoomResources.id.prop_target_list, LinearLayout::class.java)

val View.prop_pointer: ImageView
    get() = KaceViewUtils.findViewById(this, RoomResources.id.prop_pointer, ImageView::class.java)
