/*
 * Gives the same two update item views on any View receiver, looking each up through
 * KaceViewUtils.findViewById with no cast and nothing stored, so every read repeats the lookup.
 */
@file:JvmName("XlvsViewVipUpdateItemKt")

package kotlinx.android.synthetic.main.xlvs_view_vip_update_item.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R

/*
 * Synthetic extension properties for the views of the xlvs_view_vip_update_item layout.
 */

public val View.iv_icon: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_icon, WebImageView::class.java)

public val View.tv_content: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_content, TextView::class.java)
