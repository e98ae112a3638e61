/*
 * Lets code that holds an inflated clock-in relationship item as a View reach its children by
 * name. Each getter passes the receiver, a fixed id and the class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_relationsip_view_clock_in.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

/**
 * This uses the same id as view_bg in the Activity and Fragment file, so both paths name one view.
 * Each read repeats the lookup.
 */
public val View.view_bg: View
  get() = KaceViewUtils.findViewById(this, 2131367695, View::class.java)

public val View.iv_avatar_1: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364070, ImageView::class.java)

public val View.tv_name_1: TextView
  get() = KaceViewUtils.findViewById(this, 2131367120, TextView::class.java)

public val View.iv_avatar_2: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364071, ImageView::class.java)

public val View.tv_name_2: TextView
  get() = KaceViewUtils.findViewById(this, 2131367121, TextView::class.java)

public val View.tv_relation_name: TextView
  get() = KaceViewUtils.findViewById(this, 2131367240, TextView::class.java)

public val View.tv_relation_desc_1: TextView
  get() = KaceViewUtils.findViewById(this, 2131367238, TextView::class.java)

public val View.tv_relation_desc_2: TextView
  get() = KaceViewUtils.findViewById(this, 2131367239, TextView::class.java)
