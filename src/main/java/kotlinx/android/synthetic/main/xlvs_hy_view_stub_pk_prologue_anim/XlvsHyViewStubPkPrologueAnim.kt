package kotlinx.android.synthetic.main.xlvs_hy_view_stub_pk_prologue_anim

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Cached view lookup for the layout res/layout/xlvs_hy_view_stub_pk_prologue_anim.xml.
 */
private val AndroidExtensionsBase.pk_prologue_anim_view: WfAnimView
  get() = findViewByIdCached(this, R_2.id.pk_prologue_anim_view, WfAnimView::class.java)

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_pk_prologue_anim.xml.
 */
public val Activity.pk_prologue_anim_view: WfAnimView
  get() {
    // The cast throws ClassCastException when this Activity does not implement
    // AndroidExtensionsBase; the getter has no null fallback.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.pk_prologue_anim_view, WfAnimView::class.java)
  }

/**
 * A view synthetic for the layout res/layout/xlvs_hy_view_stub_pk_prologue_anim.xml.
 */
public val Fragment.pk_prologue_anim_view: WfAnimView
  get() {
    // A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.pk_prologue_anim_view, WfAnimView::class.java)
  }
