/*
 * Gives any View typed access to the views of one layout. Each getter passes the receiver, a fixed
 * integer id and the expected class to KaceViewUtils.findViewById and returns the result as the
 * declared type. Nothing is stored in these properties, so every read calls KaceViewUtils again.
 * The receiver must be a view whose hierarchy holds the requested ids, and the properties can be
 * read in any order.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_annual_entrance.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * The class argument must match the declared type. What happens when the id is missing, or the
 * found view has another class, is decided by KaceViewUtils and not here.
 */
public val View.rtContent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131365708, ConstraintLayout::class.java)

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, 2131362706, View::class.java)

public val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131364723, FilletConstraintLayout::class.java)

public val View.ivTopBg: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364010, ImageView::class.java)

public val View.tvTitle: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366615, FilletTextView::class.java)

/**
 * tvDesc has its own id, separate from tvDesc1 to tvDesc4, so writing to it changes none of the
 * numbered descriptions.
 */
public val View.tvDesc: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366235, FilletTextView::class.java)

public val View.ivBanner: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363640, ImageView::class.java)

/**
 * The numbered groups llContentN, ivIconN and tvDescN are each four independent lookups with their
 * own ids, not an indexed list. A fifth row would need three new properties.
 */
public val View.llContent1: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364822, LinearLayout::class.java)

public val View.ivIcon1: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363761, ImageView::class.java)

public val View.tvDesc1: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366236, FilletTextView::class.java)

public val View.llContent2: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364823, LinearLayout::class.java)

public val View.ivIcon2: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363762, ImageView::class.java)

public val View.tvDesc2: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366237, FilletTextView::class.java)

public val View.llContent3: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364824, LinearLayout::class.java)

public val View.ivIcon3: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363763, ImageView::class.java)

public val View.tvDesc3: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366238, FilletTextView::class.java)

public val View.llContent4: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364825, LinearLayout::class.java)

public val View.ivIcon4: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363764, ImageView::class.java)

public val View.tvDesc4: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131366239, FilletTextView::class.java)

/**
 * ivPlayBtn follows the same rule as the others: one lookup by its own id, typed as ImageView.
 */
public val View.ivPlayBtn: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363874, ImageView::class.java)
