/*
 * Gives any View typed accessors for six children of a post-comment item, such as the avatar,
 * name, content, time and location views. Each one resolves its id through
 * KaceViewUtils.findViewById with the expected class, so a bound row can be read as view.tv_name
 * and the like.
 */
package kotlinx.android.synthetic.main.item_post_comment.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView

/**
 * The getter has no backing field, so every read repeats the lookup; keep the result in a local
 * when one row touches it many times.
 */
public val View.anim_avatar: com.cyvarel.live.base.biz.widget.AvatarView
        get() = KaceViewUtils.findViewById(this, R.id.anim_avatar, AvatarView::class.java)

public val View.wiv_avatar_ext: com.cyvarel.live.base.biz.widget.WebImageView
        get() = KaceViewUtils.findViewById(this, R.id.wiv_avatar_ext, WebImageView::class.java)

public val View.tv_name: com.cyvarel.live.base.biz.widget.FakeBoldTextView
        get() = KaceViewUtils.findViewById(this, R.id.tv_name, FakeBoldTextView::class.java)

/**
 * The declared return type and the UrlSpanTextView class token passed to the lookup must stay in
 * step.
 */
public val View.tv_comment_content: com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
        get() = KaceViewUtils.findViewById(this, R.id.tv_comment_content, UrlSpanTextView::class.java)

public val View.tv_comment_time: TextView
        get() = KaceViewUtils.findViewById(this, R.id.tv_comment_time, TextView::class.java)

public val View.tvPostLocation: TextView
        get() = KaceViewUtils.findViewById(this, R.id.tvPostLocation, TextView::class.java)
