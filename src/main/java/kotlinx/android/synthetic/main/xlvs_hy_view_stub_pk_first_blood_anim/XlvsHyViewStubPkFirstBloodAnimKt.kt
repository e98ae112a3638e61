/*
 * Reaches pk_first_blood_anim_view as a WfAnimView from an Activity or Fragment. Both getters cast
 * to AndroidExtensionsBase and share one inlined private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_pk_first_blood_anim

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Private, so outside code uses only the Activity and Fragment getters.
 */
private inline val AndroidExtensionsBase.pk_first_blood_anim_view: WfAnimView
  get() = findViewByIdCached(this, RoomResources.id.pk_first_blood_anim_view, WfAnimView::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.pk_first_blood_anim_view: WfAnimView
  get() = (this as AndroidExtensionsBase).pk_first_blood_anim_view

/**
 * Applies the same cast, so it fails the same way for a Fragment that does not implement
 * AndroidExtensionsBase.
 */
val Fragment.pk_first_blood_anim_view: WfAnimView
  get() = (this as AndroidExtensionsBase).pk_first_blood_anim_view
