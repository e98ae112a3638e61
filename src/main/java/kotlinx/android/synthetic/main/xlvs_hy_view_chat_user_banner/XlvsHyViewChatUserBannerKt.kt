/*
 * Exposes the user banner layout's frame, banner, circle indicator and close button as properties
 * on Activity and Fragment. For each view, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with an id from R_2.id and the expected class. The public Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and delegate to that getter. The
 * receiver must implement AndroidExtensionsBase, otherwise the cast throws ClassCastException on
 * access.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_chat_user_banner

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

private inline val AndroidExtensionsBase.fl_banner: FrameLayout
    get() = findViewByIdCached(this, R_2.id.fl_banner, FrameLayout::class.java)

public val Activity.fl_banner: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner

public val Fragment.fl_banner: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_banner

/**
 * Banner::class.java carries no type arguments, so the result can only be typed Banner<*, *>.
 */
private inline val AndroidExtensionsBase.banner: Banner<*, *>
    get() = findViewByIdCached(this, R_2.id.banner, Banner::class.java)

public val Activity.banner: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner

public val Fragment.banner: Banner<*, *>
    get() = (this as AndroidExtensionsBase).banner

private inline val AndroidExtensionsBase.indicator: CircleIndicator
    get() = findViewByIdCached(this, R_2.id.indicator, CircleIndicator::class.java)

public val Activity.indicator: CircleIndicator
    get() = (this as AndroidExtensionsBase).indicator

public val Fragment.indicator: CircleIndicator
    get() = (this as AndroidExtensionsBase).indicator

private inline val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close

public val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensionsBase).iv_close
