package kotlinx.android.synthetic.main.activity_edit_nick.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.titleView: CommonTitleView
    get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.et_data: CleanableEditText
    get() = KaceViewUtils.findViewById(this, R.id.et_data, CleanableEditText::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.tv_annual_tips: FilletTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_annual_tips, FilletTextView::class.java)

/**
 * Returns [KaceViewUtils.findViewById].
 *
 * Finds a view that was identified by the id attribute from the XML.
 */
public val View.tv_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_count, TextView::class.java)
