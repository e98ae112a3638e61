/*
 * Exposes the AnimUniActivityView with id live_universal_activity_anim_view as a property on
 * Activity and Fragment. The two public getters do not go through the private
 * AndroidExtensionsBase property above; each casts its receiver and calls findViewByIdCached
 * directly with the same id and class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_stub_universal_activity_anim

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.anim.widget.activity.AnimUniActivityView

/**
 * Cached view lookup for the layout res/layout/xlvs_hy_view_stub_universal_activity_anim.xml.
 */
private val AndroidExtensionsBase.live_universal_activity_anim_view: AnimUniActivityView
  get() = findViewByIdCached(this, R_2.id.live_universal_activity_anim_view, AnimUniActivityView::class.java)

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_universal_activity_anim.xml.
 */
public val Activity.live_universal_activity_anim_view: AnimUniActivityView
  get() {
    // The cast succeeds only when this Activity also implements AndroidExtensionsBase; otherwise
    // ClassCastException is thrown.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.live_universal_activity_anim_view, AnimUniActivityView::class.java)
  }

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_universal_activity_anim.xml.
 */
public val Fragment.live_universal_activity_anim_view: AnimUniActivityView
  get() {
    val base = this as AndroidExtensionsBase
    // The lookup result is returned as is, and this getter adds no null check or fallback of its
    // own.
    return base.findViewByIdCached(base, R_2.id.live_universal_activity_anim_view, AnimUniActivityView::class.java)
  }
