/*
 * Exposes the views of one settings layout as typed extension properties on any View, each getter
 * resolving a child by integer id through KaceViewUtils.findViewById and returning it as the
 * declared widget class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_transfer_pwd_setting.view

import android.view.View
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.MenuItemView3
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * Ids here are literal integers, so they must match the compiled resources of the layout that
 * holds these views.
 */
val View.`rootView`: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131365699, LinearLayout::class.java)

val View.`titleView`: CommonTitleView
    get() = KaceViewUtils.findViewById(this, 2131366083, CommonTitleView::class.java)

val View.`menuPwdSet`: MenuItemView3
    get() = KaceViewUtils.findViewById(this, 2131365151, MenuItemView3::class.java)

val View.`menuPwdChange`: MenuItemView3
    get() = KaceViewUtils.findViewById(this, 2131365149, MenuItemView3::class.java)

val View.`menuPwdForget`: MenuItemView3
    get() = KaceViewUtils.findViewById(this, 2131365150, MenuItemView3::class.java)
