/*
 * Resolves tvGiftType as a TextView beneath any View receiver through KaceViewUtils.findViewById
 * using the R_2.id constant.
 */
package kotlinx.android.synthetic.main.item_gift_select_bottom_popup.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

inline
public val View.tvGiftType: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGiftType, TextView::class.java)
