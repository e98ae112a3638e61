/*
 * Adds a giftWallView property to Activity and Fragment, typed as GiftWallView; both routes cast
 * the receiver to AndroidExtensionsBase and reuse the private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wall_fragment

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.GiftWallView

private val AndroidExtensionsBase.giftWallView: GiftWallView
    get() = findViewByIdCached(this, R_2.id.giftWallView, GiftWallView::class.java)
val Activity.giftWallView: GiftWallView
    get() = (this as AndroidExtensionsBase).giftWallView
val Fragment.giftWallView: GiftWallView
    get() = (this as AndroidExtensionsBase).giftWallView
