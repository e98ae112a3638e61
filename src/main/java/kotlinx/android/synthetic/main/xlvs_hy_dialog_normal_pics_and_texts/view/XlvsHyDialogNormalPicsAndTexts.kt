/*
 * Mirrors the eight Activity and Fragment properties for any View receiver. Each getter passes the
 * receiver, a BaseResources id and the expected class to KaceViewUtils.findViewById. There is no
 * cast and no backing field, so every read calls the lookup again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_normal_pics_and_texts.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.BaseResources
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, BaseResources.id.tv_title, TextView::class.java)

val View.dialog_msg: TextView
    get() = KaceViewUtils.findViewById(this, BaseResources.id.dialog_msg, TextView::class.java)

val View.fl_dialog_banner: LinearLayout
    get() = KaceViewUtils.findViewById(this, BaseResources.id.fl_dialog_banner, LinearLayout::class.java)

val View.tvBannerText: TextView
    get() = KaceViewUtils.findViewById(this, BaseResources.id.tvBannerText, TextView::class.java)

/**
 * Uses the same raw Banner class as the Activity variant, hence the Banner<*, *> type, so callers
 * must cast before supplying typed items.
 */
val View.banner_dialog: Banner<*, *>
    get() = KaceViewUtils.findViewById(this, BaseResources.id.banner_dialog, Banner::class.java)

val View.indicator_dialog: CircleIndicator
    get() = KaceViewUtils.findViewById(this, BaseResources.id.indicator_dialog, CircleIndicator::class.java)

val View.dialog_cancel: TextView
    get() = KaceViewUtils.findViewById(this, BaseResources.id.dialog_cancel, TextView::class.java)

val View.dialog_confirm: TextView
    get() = KaceViewUtils.findViewById(this, BaseResources.id.dialog_confirm, TextView::class.java)
