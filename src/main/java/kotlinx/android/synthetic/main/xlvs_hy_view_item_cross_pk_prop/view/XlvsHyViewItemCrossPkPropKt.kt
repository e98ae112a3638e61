/*
 * Resolves the same two cross PK prop views from any View receiver through
 * KaceViewUtils.findViewById, with no cast and no AndroidExtensionsBase needed.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_item_cross_pk_prop.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.wivPropItem: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivPropItem, WebImageView::class.java)

public val View.tvPropUnit: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvPropUnit, TextView::class.java)
