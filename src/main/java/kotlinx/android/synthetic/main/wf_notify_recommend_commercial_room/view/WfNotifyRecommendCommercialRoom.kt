/*
 * Exposes typed child views of a layout as read-only extension properties on View, one per R_2.id
 * constant. Every getter passes three things to KaceViewUtils.findViewById: the receiver view, the
 * id and the expected class. The receiver must therefore be a view whose hierarchy holds that id.
 * Nothing is stored in this file, so each property read issues a new lookup call.
 */
package kotlinx.android.synthetic.main.wf_notify_recommend_commercial_room.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The declared type, ConstraintLayout here, is also the class argument to the lookup, so changing
 * a widget's type in the layout means changing both together.
 */
public val View.clContent: ConstraintLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.clContent, ConstraintLayout::class.java)

public val View.ivBg: ShapeableImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.ivBg, ShapeableImageView::class.java)

public val View.ivLottie: ImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.ivLottie, ImageView::class.java)

public val View.ivTemplateIcon: ImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.ivTemplateIcon, ImageView::class.java)

public val View.ivPrivacyPolicy: ImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.ivPrivacyPolicy, ImageView::class.java)

public val View.ivClose: ImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.ivClose, ImageView::class.java)

public val View.tvCountdown: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tvCountdown, TextView::class.java)

/**
 * Unlike the ImageView-typed properties, this one is typed as UserAvatarView, so the view under
 * ivAvatar must be that class.
 */
public val View.ivAvatar: UserAvatarView
        get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatar, UserAvatarView::class.java)

public val View.tvContent: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tvContent, TextView::class.java)

public val View.flRecommendRoom: FrameLayout
        get() = KaceViewUtils.findViewById(this, R_2.id.flRecommendRoom, FrameLayout::class.java)

public val View.iv_status_desc: ImageView
        get() = KaceViewUtils.findViewById(this, R_2.id.iv_status_desc, ImageView::class.java)

public val View.tvStatusDesc: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tvStatusDesc, TextView::class.java)

public val View.tvAction: TextView
        get() = KaceViewUtils.findViewById(this, R_2.id.tvAction, TextView::class.java)
