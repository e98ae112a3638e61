/*
 * View-rooted counterparts of the item_title_class getters. Each one passes the View it is called
 * on as the search root to KaceViewUtils.findViewById, along with the id and the expected class.
 * There is no AndroidExtensionsBase cast, so any View can be the receiver.
 */
package kotlinx.android.synthetic.main.item_title_class.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.StrokeTextView

public fun View.getIv_medal_bg(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_medal_bg, ImageView::class.java)

public fun View.getIv_medal_icon(): ImageView = KaceViewUtils.findViewById(this, R.id.iv_medal_icon, ImageView::class.java)

public fun View.getTv_medal_name(): TextView = KaceViewUtils.findViewById(this, R.id.tv_medal_name, TextView::class.java)

public fun View.getTv_medal_class(): StrokeTextView = KaceViewUtils.findViewById(this, R.id.tv_medal_class, StrokeTextView::class.java)

public fun View.getTv_medal_title(): TextView = KaceViewUtils.findViewById(this, R.id.tv_medal_title, TextView::class.java)
