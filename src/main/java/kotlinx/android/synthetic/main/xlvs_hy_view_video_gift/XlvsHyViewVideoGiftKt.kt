/*
 * Exposes video_view as a RelativeLayout on Activity and Fragment through one private
 * AndroidExtensionsBase getter.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_video_gift

import android.app.Activity
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.video_view: RelativeLayout
  get() = findViewByIdCached(this, R_2.id.video_view, RelativeLayout::class.java)

val Activity.video_view: RelativeLayout
  get() = (this as AndroidExtensionsBase).video_view

/**
 * Casts the Fragment itself, so a Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
val Fragment.video_view: RelativeLayout
  get() = (this as AndroidExtensionsBase).video_view
