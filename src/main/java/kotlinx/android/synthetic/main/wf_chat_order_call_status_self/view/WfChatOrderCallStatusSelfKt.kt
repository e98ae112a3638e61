/*
 * Adds extension properties on any View that find a child widget by an id from the chat module's
 * R_2. Each getter passes the expected class to KaceViewUtils.findViewById, so callers get the
 * result already typed.
 */
package kotlinx.android.synthetic.main.wf_chat_order_call_status_self.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * A custom getter runs on every read, so keep the result in a local when it is used repeatedly.
 */
public val View.anim_avatar: AvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)

public val View.ll_content: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_content, ConstraintLayout::class.java)

public val View.wiv_image: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.wiv_image, AppCompatImageView::class.java)

public val View.tv_text: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_text, TextView::class.java)
