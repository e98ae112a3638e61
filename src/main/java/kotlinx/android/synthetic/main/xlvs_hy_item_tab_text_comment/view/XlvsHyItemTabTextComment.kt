/*
 * Exposes four item-layout views as extension properties on any View; each getter asks
 * KaceViewUtils.findViewById for a base R_2 id and widget class, then casts the result.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_tab_text_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

/**
 * The cast targets a non-null type, so a null or differently typed result throws here. The getter
 * stores nothing and repeats the lookup on every read.
 */
public val View.ivSelectedTitleBg: ImageView
  get() =
      KaceViewUtils.findViewById(this, R_2.id.ivSelectedTitleBg, ImageView::class.java) as
      ImageView

public val View.tv_tab_item: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_tab_item, TextView::class.java) as
      TextView

public val View.iv_dot: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_dot, ImageView::class.java) as
      ImageView

public val View.tvCount: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvCount, TextView::class.java) as
      TextView
