/*
 * Adds extension properties on View that return the header's arrow, progress, center, title and
 * update children. Each getter has no backing field, so every read calls
 * KaceViewUtils.findViewById again with the receiver, an id from com.cyvarel.live.app.R and the
 * expected class, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.srl_classics_header.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public val View.srl_classics_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.srl_classics_arrow, ImageView::class.java)

public val View.srl_classics_progress: ImageView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.srl_classics_progress, ImageView::class.java)

/**
 * Typed as LinearLayout, unlike its siblings, so the class token passed matches that declared
 * type.
 */
public val View.srl_classics_center: LinearLayout
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.srl_classics_center, LinearLayout::class.java)

public val View.srl_classics_title: TextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.srl_classics_title, TextView::class.java)

public val View.srl_classics_update: TextView
    get() = KaceViewUtils.findViewById(this, com.cyvarel.live.app.R.id.srl_classics_update, TextView::class.java)
