/*
 * Exposes each child view of the intimacy-limited layout as a nullable extension property on any
 * View, so code holding the inflated root can reach a child by name. Every getter passes its
 * receiver, an R_2 id and the expected widget class to KaceViewUtils.findViewById and returns that
 * result unchanged. This file keeps no state of its own.
 */
package kotlinx.android.synthetic.main.xlvs_view_intimacy_limited.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The getter body runs on every read, so each access repeats the lookup. Keep the result in a
 * local when one view is used several times.
 */
public val View.cl_content: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_content, ConstraintLayout::class.java)
public val View.iv_bg: WebImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg, WebImageView::class.java)
public val View.ll_limited_num: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_limited_num, LinearLayout::class.java)
public val View.tv_limited_num: TextView?
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_limited_num, TextView::class.java)
public val View.iv_limited_num_arrow: RtlImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_limited_num_arrow, RtlImageView::class.java)
/**
 * The class argument sets the type the result comes back as. If a widget's class changes in the
 * layout, change both the property type and this argument.
 */
public val View.avatar_right: UserAvatarView?
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar_right, UserAvatarView::class.java)
public val View.tv_avatar_right: FilletTextView?
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_avatar_right, FilletTextView::class.java)
public val View.avatar_left: UserAvatarView?
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar_left, UserAvatarView::class.java)
public val View.tv_avatar_left: FilletTextView?
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_avatar_left, FilletTextView::class.java)
public val View.iv_tag: WebImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_tag, WebImageView::class.java)
public val View.iv_frame: WebImageView?
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_frame, WebImageView::class.java)
