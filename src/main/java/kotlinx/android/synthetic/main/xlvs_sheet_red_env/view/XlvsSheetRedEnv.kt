/*
 * Covers the same six ids as the Activity and Fragment accessors for this sheet, but on any View
 * receiver, so code holding the inflated root can reach them without AndroidExtensionsBase. Each
 * getter is inline and calls KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_red_env.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvBannerView
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvItemView

internal val View.rtContent: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.rtContent, ConstraintLayout::class.java)

internal val View.dim_view: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

internal val View.layout_sheet_dialog: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * Typed as the custom RedEnvBannerView, like RedEnvItemView below, so callers need no cast.
 */
internal val View.re_banner: RedEnvBannerView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.re_banner, RedEnvBannerView::class.java)

internal val View.single_view: RedEnvItemView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.single_view, RedEnvItemView::class.java)

internal val View.single_close: ImageView
    inline get() = KaceViewUtils.findViewById(this, R_2.id.single_close, ImageView::class.java)
