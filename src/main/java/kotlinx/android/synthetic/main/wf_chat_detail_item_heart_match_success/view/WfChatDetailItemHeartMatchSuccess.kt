/*
 * Extension properties that look up the frame container and the text view inside a View by R_2 id,
 * calling KaceViewUtils on every access.
 */
package kotlinx.android.synthetic.main.wf_chat_detail_item_heart_match_success.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

val View.fl_pag_container: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.fl_pag_container, FrameLayout::class.java)

val View.content: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.content, TextView::class.java)
