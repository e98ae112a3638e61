/*
 * Gives any View typed access to three child views of a gift item layout; each read calls
 * KaceViewUtils.findViewById with the receiver view, an id from R_2 and the expected widget class,
 * so no cast of the receiver is needed.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sign_up_store_gift_item.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.tvGiftName: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGiftName, FilletTextView::class.java)

val View.wivGiftIcon: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivGiftIcon, WebImageView::class.java)

val View.tvGiftValue: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGiftValue, TextView::class.java)
