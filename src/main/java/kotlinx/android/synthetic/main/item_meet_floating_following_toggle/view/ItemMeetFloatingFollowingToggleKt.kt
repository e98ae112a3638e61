/*
 * These are the View-scoped counterparts of the following-toggle getters. They use the same ids
 * but call KaceViewUtils.findViewById again on each property read.
 */
package kotlinx.android.synthetic.main.item_meet_floating_following_toggle.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

public val View.tv_following_toggle: TextView
  get() = KaceViewUtils.findViewById(this, 2131366901, TextView::class.java)

public val View.iv_following_toggle_arrow: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364205, ImageView::class.java)
