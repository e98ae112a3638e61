/*
 * Adds a TextView accessor to any View, found by a fixed id through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.item_meet_floating_recommend_title.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

public val View.tv_recommend_title: TextView
  get() {
    return KaceViewUtils.findViewById(this, 2131367229, TextView::class.java)
  }
