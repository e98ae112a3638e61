/*
 * Exposes the child views of a chat item layout as extension properties on any View, so code
 * holding a row's root can reach its resend icon, progress animation, content container, text,
 * gift image, count and avatar by name. None of the getters has a backing field, so each read
 * calls KaceViewUtils.findViewById again with this view, an R_2 id and the class the result is
 * typed as.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_self_car.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.RtlTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.chat.R_2

val View.resend: AppCompatImageView
	get() = KaceViewUtils.findViewById(this,R_2.id.resend,AppCompatImageView::class.java)

val View.progress: SafeLottieAnimationView
	get() = KaceViewUtils.findViewById(this,R_2.id.progress,SafeLottieAnimationView::class.java)

val View.ll_content: LinearLayout
	get() = KaceViewUtils.findViewById(this,R_2.id.ll_content,LinearLayout::class.java)

val View.tv_txt: RtlTextView
	get() = KaceViewUtils.findViewById(this,R_2.id.tv_txt,RtlTextView::class.java)

val View.iv_gift: WebImageView
	get() = KaceViewUtils.findViewById(this,R_2.id.iv_gift,WebImageView::class.java)

val View.tv_count: TextView
	get() = KaceViewUtils.findViewById(this,R_2.id.tv_count,TextView::class.java)

val View.anim_avatar: AvatarView
	get() = KaceViewUtils.findViewById(this,R_2.id.anim_avatar,AvatarView::class.java)
