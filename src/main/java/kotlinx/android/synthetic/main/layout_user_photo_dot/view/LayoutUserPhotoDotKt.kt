/*
 * Gives any View typed lookups for the WebImageView and FilletTextView ids that the Activity and
 * Fragment variants use, through KaceViewUtils.findViewById with no cast.
 */
package kotlinx.android.synthetic.main.layout_user_photo_dot.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.iv_dot_avatar: WebImageView
    get() = KaceViewUtils.findViewById(this, 2131364172, WebImageView::class.java)

public val View.tv_dot_avatar: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366859, FilletTextView::class.java)
