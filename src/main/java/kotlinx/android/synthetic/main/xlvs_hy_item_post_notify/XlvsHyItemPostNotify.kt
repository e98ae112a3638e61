/*
 * Exposes each view of the post notify item layout as a typed extension property, so callers write
 * user_avatar instead of a lookup by id. Every getter forwards to findViewByIdCached on an
 * AndroidExtensionsBase, passing the receiver as the container, an R_2.id constant and the
 * expected class. The Activity and Fragment variants cast their receiver to AndroidExtensionsBase
 * first, so they work only on hosts that implement it. The private AndroidExtensionsBase variants
 * make the same call without a cast. None of these properties has a backing field, so each read
 * repeats the call.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_post_notify

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The receiver is both the object whose findViewByIdCached is called and the container handed to
 * it as the first argument.
 */
private val AndroidExtensionsBase.`user_avatar`: UserAvatarView
            get() = findViewByIdCached(this, R_2.id.user_avatar, UserAvatarView::class.java)

            /**
             * The `as` cast is not checked at compile time: if this Activity does not implement
             * AndroidExtensionsBase, reading the property throws ClassCastException.
             */
            public val Activity.`user_avatar`: UserAvatarView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.user_avatar, UserAvatarView::class.java)

            /**
             * Same cast rule as the Activity variant: a Fragment that is not an
             * AndroidExtensionsBase fails on the first read of any of these properties.
             */
            public val Fragment.`user_avatar`: UserAvatarView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.user_avatar, UserAvatarView::class.java)

/**
 * Each property pairs one R_2.id constant with one class. If the view type in the layout changes,
 * both the property type and the class argument must change, because they are written out
 * separately.
 */
private val AndroidExtensionsBase.`tv_nickname`: WfTextView
            get() = findViewByIdCached(this, R_2.id.tv_nickname, WfTextView::class.java)

            public val Activity.`tv_nickname`: WfTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_nickname, WfTextView::class.java)

            public val Fragment.`tv_nickname`: WfTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_nickname, WfTextView::class.java)

private val AndroidExtensionsBase.`tv_action`: WfTextView
            get() = findViewByIdCached(this, R_2.id.tv_action, WfTextView::class.java)

            public val Activity.`tv_action`: WfTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_action, WfTextView::class.java)

            public val Fragment.`tv_action`: WfTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_action, WfTextView::class.java)

private val AndroidExtensionsBase.`tv_time`: WfTextView
            get() = findViewByIdCached(this, R_2.id.tv_time, WfTextView::class.java)

            public val Activity.`tv_time`: WfTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_time, WfTextView::class.java)

            public val Fragment.`tv_time`: WfTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_time, WfTextView::class.java)

private val AndroidExtensionsBase.`tv_go_to_chat`: WfTextView
            get() = findViewByIdCached(this, R_2.id.tv_go_to_chat, WfTextView::class.java)

            public val Activity.`tv_go_to_chat`: WfTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_go_to_chat, WfTextView::class.java)

            public val Fragment.`tv_go_to_chat`: WfTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_go_to_chat, WfTextView::class.java)

private val AndroidExtensionsBase.`tv_post_content`: WfTextView
            get() = findViewByIdCached(this, R_2.id.tv_post_content, WfTextView::class.java)

            public val Activity.`tv_post_content`: WfTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_post_content, WfTextView::class.java)

            public val Fragment.`tv_post_content`: WfTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_post_content, WfTextView::class.java)

/**
 * iv_post_image is the only WebImageView in this layout, so it is the one property here whose
 * class argument is WebImageView.
 */
private val AndroidExtensionsBase.`iv_post_image`: WebImageView
            get() = findViewByIdCached(this, R_2.id.iv_post_image, WebImageView::class.java)

            public val Activity.`iv_post_image`: WebImageView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_post_image, WebImageView::class.java)

            public val Fragment.`iv_post_image`: WebImageView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_post_image, WebImageView::class.java)

/**
 * tv_follow is typed FilletTextView rather than WfTextView like the other text views, so its class
 * argument differs too.
 */
private val AndroidExtensionsBase.`tv_follow`: FilletTextView
            get() = findViewByIdCached(this, R_2.id.tv_follow, FilletTextView::class.java)

            public val Activity.`tv_follow`: FilletTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_follow, FilletTextView::class.java)

            public val Fragment.`tv_follow`: FilletTextView
            get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_follow, FilletTextView::class.java)
