/*
 * Exposes video_view as a TextureView on Activity and Fragment, so importing this package instead
 * of video_gift changes the property's type for the same R_2.id.video_view.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_video_normal

import android.app.Activity
import android.view.TextureView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private inline val AndroidExtensionsBase.video_view: TextureView
  get() = findViewByIdCached(this, R_2.id.video_view, TextureView::class.java)

val Activity.video_view: TextureView
  get() = (this as AndroidExtensionsBase).video_view

val Fragment.video_view: TextureView
  get() = (this as AndroidExtensionsBase).video_view
