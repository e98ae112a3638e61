package kotlinx.android.synthetic.main.activity_teen_mode.view

import android.view.View

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Accesses views in 'activity_teen_mode.xml'.
 */
public val View.titleView: CommonTitleView
  get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

/**
 * Accesses views in 'activity_teen_mode.xml'.
 */
public val View.tv_enter: FilletTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_enter, FilletTextView::class.java)
