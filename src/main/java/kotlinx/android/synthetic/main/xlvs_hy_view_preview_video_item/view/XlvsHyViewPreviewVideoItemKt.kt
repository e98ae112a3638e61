/*
 * Gives any View typed access to the preview video item's frame, surface and background image
 * through extension properties; each read repeats the id lookup, since the getters keep no backing
 * field.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_preview_video_item.view

import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.roomsdk.room.R_2

val View.video_frame: AspectRatioFrameLayout get() =
        KaceViewUtils.findViewById(this, R_2.id.video_frame, AspectRatioFrameLayout::class.java)

val View.video_surface_view: SurfaceView get() =
        KaceViewUtils.findViewById(this, R_2.id.video_surface_view, SurfaceView::class.java)

val View.iv_video_bg: ImageView get() =
        KaceViewUtils.findViewById(this, R_2.id.iv_video_bg, ImageView::class.java)
