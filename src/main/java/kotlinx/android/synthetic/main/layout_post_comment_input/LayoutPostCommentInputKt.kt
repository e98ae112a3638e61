/*
 * Extension properties that reach the post comment input views from an Activity or Fragment. Each
 * view has a private AndroidExtensionsBase property whose inline getter calls findViewByIdCached
 * with the receiver, an id from cn.chatlnkplustn.idea.live.R and the expected class. The public
 * Activity and Fragment properties cast their receiver to AndroidExtensionsBase and read that
 * private property. An Activity or Fragment must therefore implement AndroidExtensionsBase before
 * any of these are read. Unlike the same-named properties in the view package, the lookup goes
 * through that base rather than through a View.
 */
package kotlinx.android.synthetic.main.layout_post_comment_input

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.post.view.EmojiLayout
import com.cyvarel.live.base.biz.widget.RtlEditText

/**
 * Private, so callers reach it only through the Activity and Fragment properties below; being
 * inline, its body is copied into both of them.
 */
private val AndroidExtensionsBase.layout_input_empty: View
    inline get() = findViewByIdCached<View>(this,
        cn.chatlnkplustn.idea.live.R.id.layout_input_empty, View::class.java)

/**
 * The as cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase, and there is no fallback lookup.
 */
public val Activity.layout_input_empty: View
    get() = (this as AndroidExtensionsBase).layout_input_empty

/**
 * A Fragment receiver must implement AndroidExtensionsBase too, or the cast throws
 * ClassCastException on the first read.
 */
public val Fragment.layout_input_empty: View
    get() = (this as AndroidExtensionsBase).layout_input_empty

private val AndroidExtensionsBase.container: LinearLayout
    inline get() = findViewByIdCached<LinearLayout>(this, cn.chatlnkplustn.idea.live.R.id.container,
        LinearLayout::class.java)

public val Activity.container: LinearLayout
    get() = (this as AndroidExtensionsBase).container

public val Fragment.container: LinearLayout
    get() = (this as AndroidExtensionsBase).container

private val AndroidExtensionsBase.etInput: RtlEditText
    inline get() = findViewByIdCached<RtlEditText>(this, cn.chatlnkplustn.idea.live.R.id.etInput,
        RtlEditText::class.java)

public val Activity.etInput: RtlEditText
    get() = (this as AndroidExtensionsBase).etInput

public val Fragment.etInput: RtlEditText
    get() = (this as AndroidExtensionsBase).etInput

private val AndroidExtensionsBase.tvSend: TextView
    inline get() = findViewByIdCached<TextView>(this, cn.chatlnkplustn.idea.live.R.id.tvSend,
        TextView::class.java)

public val Activity.tvSend: TextView
    get() = (this as AndroidExtensionsBase).tvSend

public val Fragment.tvSend: TextView
    get() = (this as AndroidExtensionsBase).tvSend

private val AndroidExtensionsBase.iv_emoji: ImageView
    inline get() = findViewByIdCached<ImageView>(this, cn.chatlnkplustn.idea.live.R.id.iv_emoji,
        ImageView::class.java)

public val Activity.iv_emoji: ImageView
    get() = (this as AndroidExtensionsBase).iv_emoji

public val Fragment.iv_emoji: ImageView
    get() = (this as AndroidExtensionsBase).iv_emoji

private val AndroidExtensionsBase.bottom_view: FrameLayout
    inline get() = findViewByIdCached<FrameLayout>(this,
        cn.chatlnkplustn.idea.live.R.id.bottom_view, FrameLayout::class.java)

public val Activity.bottom_view: FrameLayout
    get() = (this as AndroidExtensionsBase).bottom_view

public val Fragment.bottom_view: FrameLayout
    get() = (this as AndroidExtensionsBase).bottom_view

private val AndroidExtensionsBase.emoji_view: EmojiLayout
    inline get() = findViewByIdCached<EmojiLayout>(this,
        cn.chatlnkplustn.idea.live.R.id.emoji_view, EmojiLayout::class.java)

public val Activity.emoji_view: EmojiLayout
    get() = (this as AndroidExtensionsBase).emoji_view

public val Fragment.emoji_view: EmojiLayout
    get() = (this as AndroidExtensionsBase).emoji_view
