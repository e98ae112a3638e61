/*
 * View-receiver versions of the four order-call-status accessors. Each one calls
 * KaceViewUtils.findViewById with the R_2 id and expected class on every read, and holds no
 * reference. They live in a view subpackage, so importing them does not clash with the Activity
 * and Fragment versions.
 */
package kotlinx.android.synthetic.main.wf_chat_order_call_status.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Any View works as the receiver. No cast to AndroidExtensionsBase is needed here, unlike the
 * Activity and Fragment getters.
 */
val View.anim_avatar: AvatarView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)
    }

val View.ll_content: ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.ll_content, ConstraintLayout::class.java)
    }

val View.wiv_image: AppCompatImageView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.wiv_image, AppCompatImageView::class.java)
    }

val View.tv_text: TextView
    get() {
        return KaceViewUtils.findViewById(this, R_2.id.tv_text, TextView::class.java)
    }
