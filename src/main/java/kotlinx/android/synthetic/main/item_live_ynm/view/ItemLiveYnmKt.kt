/*
 * Gives a View a tv_text getter that looks up R.id.tv_text through KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.item_live_ynm.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public val View.tv_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_text, TextView::class.java)
