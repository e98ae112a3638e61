/*
 * Looks up giftWallView from any View through KaceViewUtils, passing GiftWallView's class to get a
 * typed result.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wall_fragment.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.GiftWallView

val View.giftWallView: GiftWallView
    get() = KaceViewUtils.findViewById(this, R_2.id.giftWallView, GiftWallView::class.java)
