/*
 * Gives any View typed properties for the same five IDs of the message-notify layout. Each
 * property passes the receiver view, the R_2 ID and the view class to KaceViewUtils.findViewById,
 * so no cast or AndroidExtensionsBase receiver is needed.
 */
package kotlinx.android.synthetic.main.wf_chat_list_message_notify.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.R_2

val View.wiv_avatar: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wiv_avatar, ImageView::class.java)

val View.tv_text: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_text, TextView::class.java)

val View.tvMemberName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvMemberName, TextView::class.java)

val View.tv_message: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_message, TextView::class.java)

val View.tv_count: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_count, FilletTextView::class.java)
