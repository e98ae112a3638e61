/*
 * Exposes the views of one bullet item layout as extension properties on View. Each getter passes
 * its receiver, an R_2 id and the expected class to KaceViewUtils.findViewById, and it does so on
 * every read. No state is kept in this file, so callers read the properties on the view that holds
 * this layout.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_item_touzi.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.GlideImageView

/**
 * The receiver is the first argument, so reading the same property on two different views runs two
 * separate lookups, one on each view.
 */
val View.cl_bullet_msg_area: ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.cl_bullet_msg_area, ConstraintLayout::class.java)
val View.iv_live_bullet: RtlImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_live_bullet, RtlImageView::class.java)
/**
 * The four win_ getters all pass WebImageView as the class and differ only in the id they hand to
 * the lookup.
 */
val View.win_left_up: WebImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.win_left_up, WebImageView::class.java)
val View.win_right_up: WebImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.win_right_up, WebImageView::class.java)
val View.win_right_down: WebImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.win_right_down, WebImageView::class.java)
val View.win_left_down: WebImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.win_left_down, WebImageView::class.java)
val View.flZhiTouZi: FrameLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.flZhiTouZi, FrameLayout::class.java)
/**
 * touzi_view_result asks for a plain ImageView while touzi_view asks for GlideImageView; each
 * class argument matches its property's declared type.
 */
val View.touzi_view_result: ImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.touzi_view_result, ImageView::class.java)
val View.touzi_view: GlideImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.touzi_view, GlideImageView::class.java)
