/*
 * Gives any View the same five properties. Each one passes the receiver and the matching R_2.id
 * constant to KaceViewUtils.findViewById. These public inline extensions keep no state, so each
 * read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_media_img.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.bigImage.BigImageView
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.dragzoom.DragZoomLayout
import com.cyvarel.live.roomsdk.room.infra.widget.RoundProgressBar

inline val View.dragZoomLayout: DragZoomLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.dragZoomLayout, DragZoomLayout::class.java)

inline val View.root: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.root, FrameLayout::class.java)

inline val View.big_image: BigImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.big_image, BigImageView::class.java)

inline val View.progressView: RoundProgressBar
    get() = KaceViewUtils.findViewById(this, R_2.id.progressView, RoundProgressBar::class.java)

inline val View.tv_save: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_save, TextView::class.java)
