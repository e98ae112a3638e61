/*
 * Exposes child views of an inflated layout as typed extension properties on View, so callers can
 * write view.tvNickname instead of doing a lookup by hand. Every getter passes the receiver, an id
 * from R_2.id and the expected class to KaceViewUtils.findViewById, and returns that result. The
 * file keeps no state of its own, so each property read repeats the call.
 */
package kotlinx.android.synthetic.main.wf_notify_recommend_people.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The receiver is the view handed to KaceViewUtils, so read these properties from a view that
 * holds this layout, such as the inflated notification root, not from an unrelated view.
 */
val View.clRecommendPersonalContent: ConstraintLayout
		get() = KaceViewUtils.findViewById(this, R_2.id.clRecommendPersonalContent, ConstraintLayout::class.java)

val View.ivBg: ShapeableImageView
		get() = KaceViewUtils.findViewById(this, R_2.id.ivBg, ShapeableImageView::class.java)

val View.ivDecorationLeft: ImageView
		get() = KaceViewUtils.findViewById(this, R_2.id.ivDecorationLeft, ImageView::class.java)

val View.ivDecorationRight: ImageView
		get() = KaceViewUtils.findViewById(this, R_2.id.ivDecorationRight, ImageView::class.java)

val View.ivTemplateIcon: ImageView
		get() = KaceViewUtils.findViewById(this, R_2.id.ivTemplateIcon, ImageView::class.java)

val View.tvSend: TextView
		get() = KaceViewUtils.findViewById(this, R_2.id.tvSend, TextView::class.java)

val View.tvSendText: TextView
		get() = KaceViewUtils.findViewById(this, R_2.id.tvSendText, TextView::class.java)

val View.ivRandomText: ImageView
		get() = KaceViewUtils.findViewById(this, R_2.id.ivRandomText, ImageView::class.java)

val View.ivContentBg: ImageView
		get() = KaceViewUtils.findViewById(this, R_2.id.ivContentBg, ImageView::class.java)

/**
 * The class argument must match the widget declared for this id in the layout. Changing the
 * property type without the layout, or the other way round, changes what the lookup is asked to
 * return.
 */
val View.ivAvatar: UserAvatarView
		get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatar, UserAvatarView::class.java)

val View.tvContent: TextView
		get() = KaceViewUtils.findViewById(this, R_2.id.tvContent, TextView::class.java)

val View.tvNickname: TextView
		get() = KaceViewUtils.findViewById(this, R_2.id.tvNickname, TextView::class.java)

val View.userGenderView: UserGenderView
		get() = KaceViewUtils.findViewById(this, R_2.id.userGenderView, UserGenderView::class.java)

val View.ivPrivacyPolicy: ImageView
		get() = KaceViewUtils.findViewById(this, R_2.id.ivPrivacyPolicy, ImageView::class.java)

val View.ivClose: ImageView
		get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)

/**
 * This shares its name with Activity.tvCountdown and Fragment.tvCountdown in the weekly card
 * package. Here the receiver must be a View, and the imported package decides which getter a call
 * site binds to.
 */
val View.tvCountdown: TextView
		get() = KaceViewUtils.findViewById(this, R_2.id.tvCountdown, TextView::class.java)
