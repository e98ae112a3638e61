/*
 * Offers the same eight spy-result lookups as View extensions, for code that holds the inflated
 * layout root or another ancestor rather than an Activity or Fragment. Each getter forwards the
 * receiver, an R_2 id and the declared class to KaceViewUtils.findViewById, with no cast and no
 * stored result, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_spy_result_1.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.spy.view.SpyResultGroupView

public val View.layout_container: CardView
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_container, CardView::class.java)

/**
 * Declared with View and View::class.java, matching the Activity and Fragment versions of
 * iv_result_bg.
 */
public val View.iv_result_bg: View
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_result_bg, View::class.java)

public val View.layout_group: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_group, ConstraintLayout::class.java)

public val View.layout_group_1: SpyResultGroupView
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_group_1, SpyResultGroupView::class.java)

public val View.layout_group_2: SpyResultGroupView
  get() = KaceViewUtils.findViewById(this, R_2.id.layout_group_2, SpyResultGroupView::class.java)

public val View.iv_close: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_close, ImageView::class.java)

public val View.tv_play_again: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_play_again, TextView::class.java)

public val View.view_line: View
  get() = KaceViewUtils.findViewById(this, R_2.id.view_line, View::class.java)

public val View.iv_result: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_result, ImageView::class.java)
