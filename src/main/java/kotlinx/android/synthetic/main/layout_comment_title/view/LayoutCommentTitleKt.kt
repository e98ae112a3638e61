/*
 * View-receiver getters for the comment-title divider and text, for use wherever no
 * AndroidExtensionsBase host is at hand.
 */
package kotlinx.android.synthetic.main.layout_comment_title.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public fun View.getTitle_div(): View =
    KaceViewUtils.findViewById(this, R.id.title_div, View::class.java)

public fun View.getTv_comment_all(): TextView =
    KaceViewUtils.findViewById(this, R.id.tv_comment_all, TextView::class.java)
