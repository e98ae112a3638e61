/*
 * Finds video_view under a View through KaceViewUtils, typed as TextureView rather than the
 * RelativeLayout used in video_gift.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_video_normal.view

import android.view.TextureView
import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

val View.video_view: TextureView
  get() = KaceViewUtils.findViewById(this, R_2.id.video_view, TextureView::class.java)
