/*
 * Looks up iv_emoji_tab from any View receiver through KaceViewUtils.findViewById, skipping the
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.item_big_emoji_tab.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

public val View.iv_emoji_tab: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_emoji_tab, WebImageView::class.java)
