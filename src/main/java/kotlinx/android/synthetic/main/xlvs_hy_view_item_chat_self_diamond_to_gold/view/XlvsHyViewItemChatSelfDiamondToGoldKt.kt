/*
 * Gives any View typed extension properties for the same diamond-to-gold item ids, for code that
 * holds an inflated row rather than an Activity or Fragment. Unlike the host properties, these
 * getters call KaceViewUtils.findViewById directly on the given view, with no
 * AndroidExtensionsBase cast. No property has a backing field, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_chat_self_diamond_to_gold.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.roomsdk.chat.R_2

val View.resend: AppCompatImageView
	get() = KaceViewUtils.findViewById(this,R_2.id.resend,AppCompatImageView::class.java)

val View.progress: SafeLottieAnimationView
	get() = KaceViewUtils.findViewById(this,R_2.id.progress,SafeLottieAnimationView::class.java)

val View.ll_content: LinearLayout
	get() = KaceViewUtils.findViewById(this,R_2.id.ll_content,LinearLayout::class.java)

val View.tvTitle: TextView
	get() = KaceViewUtils.findViewById(this,R_2.id.tvTitle,TextView::class.java)

val View.tvOrderId: TextView
	get() = KaceViewUtils.findViewById(this,R_2.id.tvOrderId,TextView::class.java)

val View.tvCoinsCount: TextView
	get() = KaceViewUtils.findViewById(this,R_2.id.tvCoinsCount,TextView::class.java)

val View.tvGoDetail: TextView
	get() = KaceViewUtils.findViewById(this,R_2.id.tvGoDetail,TextView::class.java)

val View.anim_avatar: AvatarView
	get() = KaceViewUtils.findViewById(this,R_2.id.anim_avatar,AvatarView::class.java)
