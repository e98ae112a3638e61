/*
 * Gives any View a giftDetailView getter typed as TipsMusicianView, looked up by
 * R_2.id.giftDetailView through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_tips_viewstub_musician.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsMusicianView

val View.giftDetailView: TipsMusicianView
    get() = KaceViewUtils.findViewById(this, R_2.id.giftDetailView, TipsMusicianView::class.java)
