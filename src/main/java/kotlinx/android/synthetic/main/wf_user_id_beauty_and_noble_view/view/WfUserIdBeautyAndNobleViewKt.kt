/*
 * Gives any View the same five typed lookups. Each one finds its view by R_2 id and class through
 * KaceViewUtils.findViewById, with the receiver View as the search root. No cast to
 * AndroidExtensionsBase is needed.
 */
package kotlinx.android.synthetic.main.wf_user_id_beauty_and_noble_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.rootView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

public val View.ivIconBg: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivIconBg, ImageView::class.java)

public val View.ivIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivIcon, ImageView::class.java)

public val View.tvNum: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvNum, TextView::class.java)

public val View.ivPrettyAnim: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivPrettyAnim, ImageView::class.java)
