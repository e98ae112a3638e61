/*
 * Gives any View typed access to the post notify item's child views, for example an inflated list
 * item. Each getter calls KaceViewUtils.findViewById with the view as the root, an R_2.id constant
 * and the expected class. Unlike the Activity and Fragment variants, these need no
 * AndroidExtensionsBase cast. Each read repeats the lookup because the properties have no backing
 * field.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_post_notify.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.chat.R_2

public val View.`user_avatar`: UserAvatarView
            get() = KaceViewUtils.findViewById(this, R_2.id.user_avatar, UserAvatarView::class.java)

            public val View.`tv_nickname`: WfTextView
            get() = KaceViewUtils.findViewById(this, R_2.id.tv_nickname, WfTextView::class.java)

            public val View.`tv_action`: WfTextView
            get() = KaceViewUtils.findViewById(this, R_2.id.tv_action, WfTextView::class.java)

            public val View.`tv_time`: WfTextView
            get() = KaceViewUtils.findViewById(this, R_2.id.tv_time, WfTextView::class.java)

            public val View.`tv_go_to_chat`: WfTextView
            get() = KaceViewUtils.findViewById(this, R_2.id.tv_go_to_chat, WfTextView::class.java)

            public val View.`tv_post_content`: WfTextView
            get() = KaceViewUtils.findViewById(this, R_2.id.tv_post_content, WfTextView::class.java)

            public val View.`iv_post_image`: WebImageView
            get() = KaceViewUtils.findViewById(this, R_2.id.iv_post_image, WebImageView::class.java)

            /**
             * The property names match those in the Activity and Fragment package, so the static
             * type of the receiver the caller holds decides which variant applies.
             */
            public val View.`tv_follow`: FilletTextView
            get() = KaceViewUtils.findViewById(this, R_2.id.tv_follow, FilletTextView::class.java)
