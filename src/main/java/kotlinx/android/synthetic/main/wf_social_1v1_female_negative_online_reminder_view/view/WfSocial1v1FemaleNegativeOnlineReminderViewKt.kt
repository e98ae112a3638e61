/*
 * Reaches the same four ids as the Fragment and Activity accessors in the parent package, but from
 * any View receiver. Each read calls KaceViewUtils.findViewById rather than findViewByIdCached. No
 * cast is needed because the receiver is already a View.
 */
@file:JvmName("WfSocial1v1FemaleNegativeOnlineReminderViewKt")

package kotlinx.android.synthetic.main.wf_social_1v1_female_negative_online_reminder_view.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.chat.R_2

public val View.fclRoot: FilletConstraintLayout
        @JvmName("getFclRoot")
        get() = KaceViewUtils.findViewById(this, R_2.id.fclRoot, FilletConstraintLayout::class.java)

public val View.tvDesc: WfTextView
        @JvmName("getTvDesc")
        get() = KaceViewUtils.findViewById(this, R_2.id.tvDesc, WfTextView::class.java)

public val View.tvClickToRefresh: FilletTextView
        @JvmName("getTvClickToRefresh")
        get() = KaceViewUtils.findViewById(this, R_2.id.tvClickToRefresh, FilletTextView::class.java)

public val View.ivIcon: WfImageView
        @JvmName("getIvIcon")
        get() = KaceViewUtils.findViewById(this, R_2.id.ivIcon, WfImageView::class.java)
