/*
 * Activity and Fragment getters for live_gift_view cast the receiver to AndroidExtensionsBase and
 * share one private lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_gift_anim

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.widget.gift.AnimGiftView

/**
 * Inline, so this body is copied into both public getters below.
 */
private inline val AndroidExtensionsBase.live_gift_view: AnimGiftView
  get() = findViewByIdCached(this, RoomResources.id.live_gift_view, AnimGiftView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.live_gift_view: AnimGiftView
  get() = (this as AndroidExtensionsBase).live_gift_view

/**
 * Fragments face the same cast and must implement AndroidExtensionsBase as well.
 */
val Fragment.live_gift_view: AnimGiftView
  get() = (this as AndroidExtensionsBase).live_gift_view
