/*
 * Reads the same four banner views from any View receiver through KaceViewUtils.findViewById on
 * each access. It uses neither the cached lookup nor the cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_chat_user_banner.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

public val View.fl_banner: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_banner, FrameLayout::class.java)

public val View.banner: Banner<*, *>
    get() = KaceViewUtils.findViewById(this, R_2.id.banner, Banner::class.java)

public val View.indicator: CircleIndicator
    get() = KaceViewUtils.findViewById(this, R_2.id.indicator, CircleIndicator::class.java)

public val View.iv_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)
