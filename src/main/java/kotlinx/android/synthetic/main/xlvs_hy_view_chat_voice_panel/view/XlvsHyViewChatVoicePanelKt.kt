/*
 * Gives the same four voice panel views as the Activity and Fragment file, but as extensions on
 * any View. Each getter passes the receiver, an id from the chat module's R_2.id and the class to
 * KaceViewUtils.findViewById. No cast is involved, and every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_chat_voice_panel.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RippleBackground
import com.cyvarel.live.roomsdk.chat.R_2

public inline val View.voice_notify_msg: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.voice_notify_msg, AppCompatTextView::class.java)

public inline val View.ripple_background: RippleBackground
    get() = KaceViewUtils.findViewById(this, R_2.id.ripple_background, RippleBackground::class.java)

public inline val View.start_voice: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.start_voice, ImageView::class.java)

public inline val View.voice_touch_notify: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.voice_touch_notify, TextView::class.java)
