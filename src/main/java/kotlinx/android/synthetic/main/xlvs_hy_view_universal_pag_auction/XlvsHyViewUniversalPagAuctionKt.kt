/*
 * Exposes container_view as a RelativeLayout on Activity and Fragment, both routed through one
 * private AndroidExtensionsBase getter keyed by R_2.id.container_view.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_universal_pag_auction

import android.app.Activity
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.container_view: RelativeLayout
  get() = findViewByIdCached(this, R_2.id.container_view, RelativeLayout::class.java)

/**
 * Throws ClassCastException unless the Activity implements AndroidExtensionsBase.
 */
val Activity.container_view: RelativeLayout
  get() = (this as AndroidExtensionsBase).container_view

val Fragment.container_view: RelativeLayout
  get() = (this as AndroidExtensionsBase).container_view
