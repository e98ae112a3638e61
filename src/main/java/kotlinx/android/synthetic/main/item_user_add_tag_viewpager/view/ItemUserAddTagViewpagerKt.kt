/*
 * Gives any View the tag pager child views as properties, and each getter calls
 * KaceViewUtils.findViewById on every read. The first four use literal ids and the last three use
 * generated R ids.
 */
package kotlinx.android.synthetic.main.item_user_add_tag_viewpager.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.R

public val View.`fl_tag`: FlowLayout
    get() = KaceViewUtils.findViewById(this, 2131363262, FlowLayout::class.java)

public val View.`ll_change`: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364932, LinearLayout::class.java)

public val View.`iv_change`: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364111, ImageView::class.java)

public val View.`loadingProgressBar`: FrameLayout
    get() = KaceViewUtils.findViewById(this, 2131365075, FrameLayout::class.java)

/**
 * The names UserAddTagViewPagerAdapter reads (the layout holds these views beside the ones above).
 */
public val View.tvFlagLayout
    get() = KaceViewUtils.findViewById(this, R.id.tvFlagLayout, FlowLayout::class.java)

/**
 * Has no declared type, so its type follows what findViewById returns for the class argument, and
 * changing that class changes the type for every caller.
 */
public val View.llBtn
    get() = KaceViewUtils.findViewById(this, R.id.llBtn, LinearLayout::class.java)

public val View.flLoading
    get() = KaceViewUtils.findViewById(this, R.id.flLoading, FrameLayout::class.java)
