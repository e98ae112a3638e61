/*
 * View-scoped counterparts of the comment input properties. Each getter hands the receiver View,
 * an id from cn.chatlnkplustn.idea.live.R and the expected class to KaceViewUtils.findViewById,
 * repeating the lookup on every read. These serve code that holds the input layout as a View,
 * while the Activity and Fragment variants go through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_post_comment_input.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.EmojiLayout
import com.cyvarel.live.base.biz.widget.RtlEditText

/**
 * Typed as plain View, so callers get no layout-specific methods and must cast the result
 * themselves if they need more.
 */
public val View.layout_input_empty: View
    get() = KaceViewUtils.findViewById<View>(this,
            cn.chatlnkplustn.idea.live.R.id.layout_input_empty, View::class.java)

public val View.container: LinearLayout
    get() = KaceViewUtils.findViewById<LinearLayout>(this,
            cn.chatlnkplustn.idea.live.R.id.container, LinearLayout::class.java)

public val View.etInput: RtlEditText
    get() = KaceViewUtils.findViewById<RtlEditText>(this,
            cn.chatlnkplustn.idea.live.R.id.etInput, RtlEditText::class.java)

public val View.tvSend: TextView
    get() = KaceViewUtils.findViewById<TextView>(this, cn.chatlnkplustn.idea.live.R.id.tvSend,
            TextView::class.java)

public val View.iv_emoji: ImageView
    get() = KaceViewUtils.findViewById<ImageView>(this, cn.chatlnkplustn.idea.live.R.id.iv_emoji,
            ImageView::class.java)

public val View.bottom_view: FrameLayout
    get() = KaceViewUtils.findViewById<FrameLayout>(this,
            cn.chatlnkplustn.idea.live.R.id.bottom_view, FrameLayout::class.java)

public val View.emoji_view: EmojiLayout
    get() = KaceViewUtils.findViewById<EmojiLayout>(this,
            cn.chatlnkplustn.idea.live.R.id.emoji_view, EmojiLayout::class.java)
