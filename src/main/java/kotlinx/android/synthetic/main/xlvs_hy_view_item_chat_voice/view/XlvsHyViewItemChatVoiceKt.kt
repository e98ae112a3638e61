/*
 * Gives any View receiver typed properties for the child views of the chat voice item layout. Each
 * getter passes the receiver, an R_2 id and the expected widget class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_voice.view

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.ChatBubbleView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Each read calls KaceViewUtils.findViewById and stores nothing, so keep the result in a local
 * when using it repeatedly. The ids come from com.cyvarel.live.roomsdk.chat.R_2, so the receiver must
 * contain views with those ids.
 */
public val View.anim_avatar: AvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)

/**
 * Each property name matches its R_2 id name, so renaming an id in R_2 breaks the getter at
 * compile time, while the property keeps its old name.
 */
public val View.voice_container: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.voice_container, RelativeLayout::class.java)

public val View.bv_bg: ChatBubbleView
    get() = KaceViewUtils.findViewById(this, R_2.id.bv_bg, ChatBubbleView::class.java)

/**
 * Declared as AppCompatTextView rather than TextView, so callers get the AppCompat text API
 * without casting.
 */
public val View.duration: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.duration, AppCompatTextView::class.java)

public val View.voice: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.voice, FrameLayout::class.java)

/**
 * voice_status and voice_buffering share a type but use separate ids, so each reads its own view.
 */
public val View.voice_status: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.voice_status, AppCompatImageView::class.java)

public val View.voice_buffering: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.voice_buffering, AppCompatImageView::class.java)

public val View.ivRiskTip: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRiskTip, AppCompatImageView::class.java)
