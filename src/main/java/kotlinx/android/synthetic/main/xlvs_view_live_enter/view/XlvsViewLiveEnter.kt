/*
 * Offers the same ids as extension properties on any View, so a layout inflated into a view can be
 * searched without an Activity or Fragment. Each inline getter passes the receiver view, the id
 * from RoomResources.id and the class to KaceViewUtils.findViewById, and needs no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_enter.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Guideline
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

inline val View.view_bg: View?
  get() = KaceViewUtils.findViewById(this, RoomResources.id.view_bg, View::class.java)

inline val View.view_stub_anim_universal_view: ViewStub?
  get() = KaceViewUtils.findViewById(this, RoomResources.id.view_stub_anim_universal_view, ViewStub::class.java)

inline val View.guide_line_top_position: Guideline?
  get() = KaceViewUtils.findViewById(this, RoomResources.id.guide_line_top_position, Guideline::class.java)

inline val View.fl_enter_bar_container: FrameLayout?
  get() = KaceViewUtils.findViewById(this, RoomResources.id.fl_enter_bar_container, FrameLayout::class.java)
