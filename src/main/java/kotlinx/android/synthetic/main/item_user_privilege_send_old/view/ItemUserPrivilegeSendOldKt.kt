/*
 * Adds two read-only extension properties on View, and each read calls KaceViewUtils.findViewById
 * with a fixed id and the expected widget class.
 */
package kotlinx.android.synthetic.main.item_user_privilege_send_old.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView

val View.iv_privilege_send: RatioImageView
    get() = KaceViewUtils.findViewById(this, 2131364435, RatioImageView::class.java)

val View.tv_user_privilege_send: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131367473, FilletTextView::class.java)
