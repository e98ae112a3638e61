/*
 * Gives any View the same five getters as the Activity and Fragment variant, with the same ids and
 * classes. Each is resolved through KaceViewUtils.findViewById on the receiver at every read, with
 * no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.layout_noble_guide.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils

val View.noble_guide: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131365393, ConstraintLayout::class.java)

val View.iv_noble_guide1: TextView
  get() = KaceViewUtils.findViewById(this, 2131364394, TextView::class.java)

val View.iv_noble_guide2: TextView
  get() = KaceViewUtils.findViewById(this, 2131364395, TextView::class.java)

val View.iv_noble_guide3: TextView
  get() = KaceViewUtils.findViewById(this, 2131364396, TextView::class.java)

val View.iv_noble_guide4: TextView
  get() = KaceViewUtils.findViewById(this, 2131364397, TextView::class.java)
