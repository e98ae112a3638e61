/*
 * Offers the same five voice card widgets as extensions on any View receiver, so no
 * AndroidExtensionsBase cast is involved. Each read calls KaceViewUtils.findViewById with the
 * matching R_2.id constant and class.
 */
package kotlinx.android.synthetic.main.view_voice_card_entry.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.common.biz.R_2

/**
 * The background keeps its RtlImageView type here, matching the Activity and Fragment getters.
 */
val View.iv_voice_card_bg: RtlImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_voice_card_bg, RtlImageView::class.java)
val View.iv_voice_card_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_voice_card_icon, ImageView::class.java)
val View.tv_voice_card_text: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_voice_card_text, TextView::class.java)
val View.iv_voice_card_play_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_voice_card_play_arrow, ImageView::class.java)
/**
 * Requested as a plain View, so callers need their own cast for any subclass behaviour.
 */
val View.v_voice_card_line: View
    get() = KaceViewUtils.findViewById(this, R_2.id.v_voice_card_line, View::class.java)
