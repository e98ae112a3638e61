/*
 * Offers the same sheet web views as properties on any View, for code that holds an inflated view
 * rather than an Activity or Fragment. Each getter passes its receiver, an id from the room
 * module's R_2 and the expected class to KaceViewUtils.findViewById. There is no cast and no
 * AndroidExtensionsBase precondition.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_web.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer
import com.cyvarel.live.roomsdk.room.biz.view.gift.GiftSelectTargetView
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView

public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.giftSelectTargetView: GiftSelectTargetView
    get() = KaceViewUtils.findViewById(this, R_2.id.giftSelectTargetView, GiftSelectTargetView::class.java)

public val View.layout_sheet_dialog: FilletLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletLayout::class.java)

/**
 * Each read calls KaceViewUtils.findViewById again, so callers that use the view repeatedly can
 * keep the returned reference.
 */
public val View.webView: MlWebView
    get() = KaceViewUtils.findViewById(this, R_2.id.webView, MlWebView::class.java)

public val View.view_navigation_bar_background: View
    get() = KaceViewUtils.findViewById(this, R_2.id.view_navigation_bar_background, View::class.java)

public val View.business_capsule_container: BusinessCapsuleContainer
    get() = KaceViewUtils.findViewById(this, R_2.id.business_capsule_container, BusinessCapsuleContainer::class.java)
