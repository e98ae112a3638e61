/*
 * Gives any View the same four permission popup ids, for code that holds the inflated layout
 * rather than its Activity or Fragment. Each getter hands the receiver, the RoomResources id and
 * the widget class to KaceViewUtils.findViewById, without the AndroidExtensionsBase cast, so any
 * View can be the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_hy_popup_bg_host_mgr_permission_more.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.RoomResources

internal inline val View.cl_delete: ConstraintLayout
      get() = KaceViewUtils.findViewById(this, RoomResources.id.cl_delete, ConstraintLayout::class.java)

internal inline val View.line: View
      get() = KaceViewUtils.findViewById(this, RoomResources.id.line, View::class.java)

internal inline val View.iv_delete_user: AppCompatTextView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_delete_user, AppCompatTextView::class.java)

internal inline val View.iv_permission_mgr: AppCompatTextView
      get() = KaceViewUtils.findViewById(this, RoomResources.id.iv_permission_mgr, AppCompatTextView::class.java)
