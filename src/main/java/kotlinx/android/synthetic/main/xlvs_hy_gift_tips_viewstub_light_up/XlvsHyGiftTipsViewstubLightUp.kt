/*
 * Exposes the light-up tips view stub's giftDetailView to Activity and Fragment as a
 * TipsLightUpView. The receiver is cast to AndroidExtensionsBase, so one that lacks it throws
 * ClassCastException, and the view is then looked up through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_tips_viewstub_light_up

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsLightUpView

private inline val AndroidExtensionsBase.giftDetailView: TipsLightUpView
    get() = findViewByIdCached(this, R_2.id.giftDetailView, TipsLightUpView::class.java)
val Activity.giftDetailView: TipsLightUpView
    get() = (this as AndroidExtensionsBase).giftDetailView
val Fragment.giftDetailView: TipsLightUpView
    get() = (this as AndroidExtensionsBase).giftDetailView
