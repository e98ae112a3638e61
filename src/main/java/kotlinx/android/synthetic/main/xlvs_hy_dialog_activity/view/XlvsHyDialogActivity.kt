/*
 * Gives any View typed access to four child views: each inline getter passes its receiver, a fixed
 * R_2 id and the expected class to KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_activity.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public inline val View.dim_view: View
    @JvmName("getDim_view")
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * Typed FrameLayout here, while the bind-phone packages type the same R_2.id.layout_sheet_dialog
 * as FilletCropLayout.
 */
public inline val View.layout_sheet_dialog: FrameLayout
    @JvmName("getLayout_sheet_dialog")
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FrameLayout::class.java)

public inline val View.wiv_cover: WebImageView
    @JvmName("getWiv_cover")
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_cover, WebImageView::class.java)

public inline val View.iv_close: ImageView
    @JvmName("getIv_close")
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
