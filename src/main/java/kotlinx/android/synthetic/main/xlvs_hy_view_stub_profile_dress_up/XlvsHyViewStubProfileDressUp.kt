/*
 * Exposes the WfAnimView with id anim_view_profile_dress_up as a property on Activity and
 * Fragment. Both getters cast the receiver to AndroidExtensionsBase and pass the id and expected
 * class to findViewByIdCached on that same object, which is both the call target and the first
 * argument.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_profile_dress_up

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Cached view lookup for the layout res/layout/xlvs_hy_view_stub_profile_dress_up.xml.
 */
private val AndroidExtensionsBase.anim_view_profile_dress_up: WfAnimView
  get() = findViewByIdCached(this, R_2.id.anim_view_profile_dress_up, WfAnimView::class.java)

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_profile_dress_up.xml.
 */
public val Activity.anim_view_profile_dress_up: WfAnimView
  get() {
    // This is a plain as cast, so a host Activity that does not implement AndroidExtensionsBase
    // throws ClassCastException here.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.anim_view_profile_dress_up, WfAnimView::class.java)
  }

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_profile_dress_up.xml.
 */
public val Fragment.anim_view_profile_dress_up: WfAnimView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.anim_view_profile_dress_up, WfAnimView::class.java)
  }
