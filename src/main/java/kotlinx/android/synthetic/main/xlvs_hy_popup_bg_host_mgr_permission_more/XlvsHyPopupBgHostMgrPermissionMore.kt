/*
 * Gives Activity and Fragment receivers typed access to the four views of a host permission popup
 * layout: the cl_delete container, a divider line and two text views. Each internal property casts
 * its receiver to AndroidExtensionsBase and calls findViewByIdCached with that same receiver, a
 * RoomResources id and the class to return. An Activity or Fragment that does not extend
 * AndroidExtensionsBase therefore makes the cast throw ClassCastException. The private
 * AndroidExtensionsBase variants make the same call directly on that type, with no cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_popup_bg_host_mgr_permission_more

import android.app.Activity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.cl_delete: ConstraintLayout
      get() = this.findViewByIdCached(this, RoomResources.id.cl_delete, ConstraintLayout::class.java)

/**
 * The receiver appears twice: it is the object findViewByIdCached is called on and also its first
 * argument.
 */
internal inline val Activity.cl_delete: ConstraintLayout
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.cl_delete, ConstraintLayout::class.java)

/**
 * The Fragment version needs the same cast, so the Fragment subclass itself must extend
 * AndroidExtensionsBase.
 */
internal inline val Fragment.cl_delete: ConstraintLayout
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.cl_delete, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.line: View
      get() = this.findViewByIdCached(this, RoomResources.id.line, View::class.java)

internal inline val Activity.line: View
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.line, View::class.java)

internal inline val Fragment.line: View
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.line, View::class.java)

/**
 * The iv_delete_user and iv_permission_mgr ids are typed as AppCompatTextView despite their iv
 * prefix, so callers get text-view methods on them.
 */
private inline val AndroidExtensionsBase.iv_delete_user: AppCompatTextView
      get() = this.findViewByIdCached(this, RoomResources.id.iv_delete_user, AppCompatTextView::class.java)

internal inline val Activity.iv_delete_user: AppCompatTextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.iv_delete_user, AppCompatTextView::class.java)

internal inline val Fragment.iv_delete_user: AppCompatTextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.iv_delete_user, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.iv_permission_mgr: AppCompatTextView
      get() = this.findViewByIdCached(this, RoomResources.id.iv_permission_mgr, AppCompatTextView::class.java)

internal inline val Activity.iv_permission_mgr: AppCompatTextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.iv_permission_mgr, AppCompatTextView::class.java)

internal inline val Fragment.iv_permission_mgr: AppCompatTextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, RoomResources.id.iv_permission_mgr, AppCompatTextView::class.java)
