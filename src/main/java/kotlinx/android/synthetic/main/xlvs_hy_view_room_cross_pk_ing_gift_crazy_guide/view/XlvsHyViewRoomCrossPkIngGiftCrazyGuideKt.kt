/*
 * Covers the same three ids as the Activity and Fragment variant of this layout, but reads them
 * from any View through KaceViewUtils.findViewById. No AndroidExtensionsBase host is needed.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_room_cross_pk_ing_gift_crazy_guide.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/** View **/
public inline val View.tvPropDesc: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvPropDesc, TextView::class.java)

public inline val View.wivGiftIcon: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivGiftIcon, WebImageView::class.java)

public inline val View.wivPropIcon: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivPropIcon, WebImageView::class.java)
