/*
 * Reaches live_pag_view as an AnimLiChengView from an Activity or Fragment by casting to
 * AndroidExtensionsBase and sharing one private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_licheng_anim

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.widget.licheng.AnimLiChengView

/**
 * Inline, so each public getter carries its own copy of this call.
 */
private inline val AndroidExtensionsBase.live_pag_view: AnimLiChengView
  get() = findViewByIdCached(this, RoomResources.id.live_pag_view, AnimLiChengView::class.java)

/**
 * ClassCastException results if this Activity is not an AndroidExtensionsBase.
 */
val Activity.live_pag_view: AnimLiChengView
  get() = (this as AndroidExtensionsBase).live_pag_view

/**
 * A Fragment receiver must also implement AndroidExtensionsBase.
 */
val Fragment.live_pag_view: AnimLiChengView
  get() = (this as AndroidExtensionsBase).live_pag_view
