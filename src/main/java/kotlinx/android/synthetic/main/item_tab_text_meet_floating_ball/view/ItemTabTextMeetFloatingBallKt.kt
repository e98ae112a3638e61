/*
 * Lets a View fetch its tv_tab_item child, typed as TextView, through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_tab_text_meet_floating_ball.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public fun View.getTv_tab_item(): TextView = KaceViewUtils.findViewById(this, R.id.tv_tab_item, TextView::class.java)
