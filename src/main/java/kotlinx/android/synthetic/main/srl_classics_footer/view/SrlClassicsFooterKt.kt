/*
 * Reads the same three footer views from any View through KaceViewUtils.findViewById, using the
 * same ids as the Activity and Fragment accessors, so a footer view held directly can be searched
 * without an activity or fragment.
 */
package kotlinx.android.synthetic.main.srl_classics_footer.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

public val View.srl_classics_arrow: ImageView
  get() = KaceViewUtils.findViewById(this, 2131365885, ImageView::class.java)

public val View.srl_classics_progress: ImageView
  get() = KaceViewUtils.findViewById(this, 2131365887, ImageView::class.java)

public val View.srl_classics_title: TextView
  get() = KaceViewUtils.findViewById(this, 2131365888, TextView::class.java)
