/*
 * Exposes the special pack tips view stub's giftDetailView to Activity and Fragment as a
 * TipsSpecialPackView. Both getters cast the receiver to AndroidExtensionsBase, which throws
 * ClassCastException if it does not implement it, and then call findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_tips_viewstub_special_pack

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsSpecialPackView

private inline val AndroidExtensionsBase.giftDetailView: TipsSpecialPackView
    get() = findViewByIdCached(this, R_2.id.giftDetailView, TipsSpecialPackView::class.java)
val Activity.giftDetailView: TipsSpecialPackView
    get() = (this as AndroidExtensionsBase).giftDetailView
val Fragment.giftDetailView: TipsSpecialPackView
    get() = (this as AndroidExtensionsBase).giftDetailView
