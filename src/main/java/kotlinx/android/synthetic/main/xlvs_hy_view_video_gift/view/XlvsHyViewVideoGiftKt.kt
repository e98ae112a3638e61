/*
 * Finds video_view under a View as a RelativeLayout, while the video_normal package gives the same
 * name the type TextureView.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_video_gift.view

import android.view.View
import android.widget.RelativeLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

val View.video_view: RelativeLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.video_view, RelativeLayout::class.java)
