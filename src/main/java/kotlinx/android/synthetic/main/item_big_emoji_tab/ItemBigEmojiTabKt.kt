/*
 * Exposes iv_emoji_tab from item_big_emoji_tab on Activity and Fragment. The private inline getter
 * is expanded into both public getters, so findViewByIdCached is called on every property access.
 */
package kotlinx.android.synthetic.main.item_big_emoji_tab

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

private inline val AndroidExtensionsBase.iv_emoji_tab: WebImageView
    get() = findViewByIdCached(this, R.id.iv_emoji_tab, WebImageView::class.java)

public val Activity.iv_emoji_tab: WebImageView
    get() = (this as AndroidExtensionsBase).iv_emoji_tab

public val Fragment.iv_emoji_tab: WebImageView
    get() = (this as AndroidExtensionsBase).iv_emoji_tab
