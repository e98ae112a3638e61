/*
 * Gives a View getters for the tag label and selection icon, and each one calls
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_live_tag.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public val View.tv_tag: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tag, TextView::class.java)

/**
 * Typed as ImageView, so the icon's layout view must be an ImageView or a subclass of it.
 */
public val View.iv_tag_select: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_tag_select, ImageView::class.java)
