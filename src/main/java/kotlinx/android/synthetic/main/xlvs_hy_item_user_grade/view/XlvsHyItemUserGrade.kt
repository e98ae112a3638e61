/*
 * Offers the same four views as the Activity and Fragment accessors, but on any View root. Each is
 * resolved through KaceViewUtils.findViewById with a room R_2 id and cast to its widget type.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_user_grade.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * No AndroidExtensionsBase receiver is needed here. The cast still throws on a null or differently
 * typed result.
 */
public val View.iv_bg_tab: FilletImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_bg_tab, FilletImageView::class.java)
      as FilletImageView

public val View.iv_medal_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_medal_icon, ImageView::class.java)
      as ImageView

public val View.tv_medal: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_medal, FakeBoldTextView::class.java)
      as FakeBoldTextView

public val View.tv_medal_class: StrokeTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_medal_class,
      StrokeTextView::class.java) as StrokeTextView
