/*
 * View-rooted getters for the same four edit bar views, for code that holds an inflated View
 * rather than an Activity or Fragment. Each passes the receiver, an id from the chat module's R_2
 * and the expected class to KaceViewUtils.findViewById, with no cast and no AndroidExtensionsBase
 * involved.
 */
package kotlinx.android.synthetic.main.wf_im_chat_page_input_edit_bar_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlEditText
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.chat.R_2

public inline val View.input_edit_bar: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.input_edit_bar, FilletLinearLayout::class.java)

public inline val View.etInput: RtlEditText
    get() = KaceViewUtils.findViewById(this, R_2.id.etInput, RtlEditText::class.java)

public inline val View.iv_emoji: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_emoji, ImageView::class.java)

public inline val View.tvSend: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvSend, TextView::class.java)
