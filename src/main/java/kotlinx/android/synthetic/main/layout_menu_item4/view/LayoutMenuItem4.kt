/*
 * Offers the same views on any View receiver by calling KaceViewUtils.findViewById on that View
 * with the same numeric ids and classes as the Activity and Fragment accessors. There is no cast
 * and no AndroidExtensionsBase here, so the caller must pick the View that holds this layout.
 */
package kotlinx.android.synthetic.main.layout_menu_item4.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView

/**
 * Each id here must stay equal to its counterpart in the layout_menu_item4 Activity and Fragment
 * accessors, or the two ways of reaching a view stop matching.
 */
public val View.iv_left: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364320, ImageView::class.java)
public val View.tv_left: TextView
    get() = KaceViewUtils.findViewById(this, 2131367022, TextView::class.java)
public val View.tv_left_desc: TextView
    get() = KaceViewUtils.findViewById(this, 2131367024, TextView::class.java)
public val View.tv_right: TextView
    get() = KaceViewUtils.findViewById(this, 2131367252, TextView::class.java)
public val View.tv_left_status: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367025, FakeBoldTextView::class.java)
public val View.webImageView: WebImageView
    get() = KaceViewUtils.findViewById(this, 2131367866, WebImageView::class.java)
public val View.iv_right2: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, 2131364466, AppCompatImageView::class.java)
public val View.iv_right: RtlImageView
    get() = KaceViewUtils.findViewById(this, 2131364465, RtlImageView::class.java)
