/*
 * Lets a View fetch its tv_add_tag child as a FilletTextView via KaceViewUtils.findViewById,
 * searching from that View.
 */
package kotlinx.android.synthetic.main.item_user_add_tag.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public fun View.getTv_add_tag(): FilletTextView = KaceViewUtils.findViewById(this, R.id.tv_add_tag, FilletTextView::class.java)
