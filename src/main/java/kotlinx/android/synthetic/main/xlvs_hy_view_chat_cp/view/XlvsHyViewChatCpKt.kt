/*
 * Gives any View the same five chat CP properties as the Activity and Fragment versions. Each
 * calls KaceViewUtils.findViewById with the receiver, a ChatResources ID and the expected class.
 * There is no cast to AndroidExtensionsBase here, and since no result is stored, every read
 * repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_chat_cp.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.chat.ChatResources

val View.tvCpAdd: FilletTextView
    get() = KaceViewUtils.findViewById(this, ChatResources.id.tvCpAdd, FilletTextView::class.java)

val View.clCpInfo: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, ChatResources.id.clCpInfo, FilletConstraintLayout::class.java)

val View.flAvatar: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, ChatResources.id.flAvatar, FilletConstraintLayout::class.java)

val View.wivAvatar: WebImageView
    get() = KaceViewUtils.findViewById(this, ChatResources.id.wivAvatar, WebImageView::class.java)

val View.tvDays: TextView
    get() = KaceViewUtils.findViewById(this, ChatResources.id.tvDays, TextView::class.java)
