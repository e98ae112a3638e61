/*
 * Reaches input_bullet_view from an Activity or Fragment by casting either one to
 * AndroidExtensionsBase and calling one inlined private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_input_bullet

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.widget.InputBulletView

private inline val AndroidExtensionsBase.input_bullet_view: InputBulletView
  get() = findViewByIdCached(this, RoomResources.id.input_bullet_view, InputBulletView::class.java)

/**
 * A receiver that is not an AndroidExtensionsBase fails here with ClassCastException.
 */
val Activity.input_bullet_view: InputBulletView
  get() = (this as AndroidExtensionsBase).input_bullet_view

/**
 * Same cast and failure rule as the Activity getter.
 */
val Fragment.input_bullet_view: InputBulletView
  get() = (this as AndroidExtensionsBase).input_bullet_view
