package kotlinx.android.synthetic.main.xlvs_hy_view_stub_universal_anim

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Cached view lookup for the layout res/layout/xlvs_hy_view_stub_universal_anim.xml.
 */
private val AndroidExtensionsBase.live_anim_view: WfAnimView
  get() = findViewByIdCached(this, R_2.id.live_anim_view, WfAnimView::class.java)

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_universal_anim.xml.
 */
public val Activity.live_anim_view: WfAnimView
  get() {
    // The id comes from the roomsdk.base R_2, unlike the layouts that use roomsdk.room R_2, so the
    // id must exist in that module.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.live_anim_view, WfAnimView::class.java)
  }

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_universal_anim.xml.
 */
public val Fragment.live_anim_view: WfAnimView
  get() {
    // Throws ClassCastException unless the Fragment implements AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.live_anim_view, WfAnimView::class.java)
  }
