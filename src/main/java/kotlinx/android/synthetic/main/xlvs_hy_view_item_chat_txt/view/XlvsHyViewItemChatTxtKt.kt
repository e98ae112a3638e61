/*
 * Exposes the child views of a text chat item as typed extension properties on View, so code
 * holding an inflated item can read itemView.tv_txt instead of looking the view up by hand. Each
 * getter passes the receiver, an R_2 id and the expected class to KaceViewUtils.findViewById and
 * returns the result under a non-null type.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_txt.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.ChatBubbleView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The getter has no backing field, so each read repeats the lookup call. The same name also exists
 * as a View extension in the unlock_success view package, so importing both for one file makes
 * anim_avatar ambiguous.
 */
public val View.anim_avatar: AvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.anim_avatar, AvatarView::class.java)

public val View.tv_txt: ChatBubbleView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_txt, ChatBubbleView::class.java)

public val View.ivRiskTip: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRiskTip, AppCompatImageView::class.java)

public val View.ll_translation_container: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_translation_container, FilletLinearLayout::class.java)

public val View.tv_translation_content: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_translation_content, TextView::class.java)

public val View.ll_translation_status: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_translation_status, LinearLayout::class.java)

public val View.iv_translation_status: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_translation_status, ImageView::class.java)

public val View.tv_translation_status: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_translation_status, TextView::class.java)
