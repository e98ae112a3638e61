/*
 * Exposes the views of the live-enter layout as extension properties on Activity and Fragment,
 * each typed to the widget class used for its id. Each public getter casts its receiver to
 * AndroidExtensionsBase and reads a private inline property. That property passes the receiver,
 * the id from RoomResources.id and the class to findViewByIdCached. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_enter

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Being private and inline, this getter is copied into the Activity and Fragment getters below, so
 * both go through one lookup path. The result is nullable, so callers must handle null.
 */
private inline val AndroidExtensionsBase.view_bg: View?
  get() = findViewByIdCached(this, RoomResources.id.view_bg, View::class.java)

val Activity.view_bg: View?
  get() = (this as AndroidExtensionsBase).view_bg

val Fragment.view_bg: View?
  get() = (this as AndroidExtensionsBase).view_bg

private inline val AndroidExtensionsBase.view_stub_anim_universal_view: ViewStub?
  get() = findViewByIdCached(this, RoomResources.id.view_stub_anim_universal_view, ViewStub::class.java)

val Activity.view_stub_anim_universal_view: ViewStub?
  get() = (this as AndroidExtensionsBase).view_stub_anim_universal_view

val Fragment.view_stub_anim_universal_view: ViewStub?
  get() = (this as AndroidExtensionsBase).view_stub_anim_universal_view

private inline val AndroidExtensionsBase.guide_line_top_position: Guideline?
  get() = findViewByIdCached(this, RoomResources.id.guide_line_top_position, Guideline::class.java)

val Activity.guide_line_top_position: Guideline?
  get() = (this as AndroidExtensionsBase).guide_line_top_position

val Fragment.guide_line_top_position: Guideline?
  get() = (this as AndroidExtensionsBase).guide_line_top_position

private inline val AndroidExtensionsBase.fl_enter_bar_container: FrameLayout?
  get() = findViewByIdCached(this, RoomResources.id.fl_enter_bar_container, FrameLayout::class.java)

val Activity.fl_enter_bar_container: FrameLayout?
  get() = (this as AndroidExtensionsBase).fl_enter_bar_container

val Fragment.fl_enter_bar_container: FrameLayout?
  get() = (this as AndroidExtensionsBase).fl_enter_bar_container
