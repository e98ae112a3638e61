/*
 * Exposes the musician tips view stub's giftDetailView to Activity and Fragment as a
 * TipsMusicianView. The id is the same R_2.id.giftDetailView used by the other tips layouts, so
 * the imported package, not the id, decides which view class a caller gets.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_tips_viewstub_musician

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsMusicianView

private inline val AndroidExtensionsBase.giftDetailView: TipsMusicianView
    get() = findViewByIdCached(this, R_2.id.giftDetailView, TipsMusicianView::class.java)
val Activity.giftDetailView: TipsMusicianView
    get() = (this as AndroidExtensionsBase).giftDetailView
val Fragment.giftDetailView: TipsMusicianView
    get() = (this as AndroidExtensionsBase).giftDetailView
