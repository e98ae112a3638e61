/*
 * Exposes the views of a rule sheet layout as nullable extension properties on any View. Each
 * getter passes the receiver, an id from R_2 and the expected class to KaceViewUtils.findViewById,
 * and returns whatever that call gives. No state is kept here, and properties can be read in any
 * order. Every property is nullable, so callers use safe calls.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_musician_must_win_rule.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument must match the declared property type, so a change to one needs the same
 * change to the other.
 */
public val View.clContent: ConstraintLayout?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.clContent,
            ConstraintLayout::class.java)

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
public val View.dim_view: View?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.dim_view,
            View::class.java)

public val View.cl_dialog: ConstraintLayout?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.cl_dialog,
            ConstraintLayout::class.java)

public val View.tv_title: TextView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.tv_title,
            TextView::class.java)

public val View.scrollView: NestedScrollView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.scrollView,
            NestedScrollView::class.java)

public val View.layout_sheet_dialog: ConstraintLayout?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.layout_sheet_dialog,
            ConstraintLayout::class.java)

/**
 * Uses FilletConstraintLayout from the live base widgets rather than ConstraintLayout, in both the
 * return type and the class argument.
 */
public val View.rule_container: FilletConstraintLayout?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.rule_container,
            FilletConstraintLayout::class.java)

public val View.tv_rule_title: TextView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.tv_rule_title,
            TextView::class.java)

/**
 * The rule entries are image and description pairs numbered 1 to 3. A fourth entry needs a new
 * pair of properties with their own R_2 ids.
 */
public val View.iv_rule_1: ImageView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.iv_rule_1,
            ImageView::class.java)

public val View.tv_rule_1_desc: TextView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.tv_rule_1_desc,
            TextView::class.java)

public val View.iv_rule_2: ImageView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.iv_rule_2,
            ImageView::class.java)

public val View.tv_rule_2_desc: TextView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.tv_rule_2_desc,
            TextView::class.java)

public val View.iv_rule_3: ImageView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.iv_rule_3,
            ImageView::class.java)

public val View.tv_rule_3_desc: TextView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.tv_rule_3_desc,
            TextView::class.java)

/**
 * tv_rule_0 and tv_rule_1 are TextViews with their own ids, separate from the numbered image and
 * description pairs above.
 */
public val View.tv_rule_0: TextView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.tv_rule_0,
            TextView::class.java)

public val View.tv_rule_1: TextView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.tv_rule_1,
            TextView::class.java)

public val View.tv_yes: TextView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.tv_yes, TextView::class.java)

/**
 * Like every property here, each read calls KaceViewUtils again rather than reading a field held
 * in this file.
 */
public val View.iv_close: ImageView?
    get() = KaceViewUtils
        .findViewById(this, R_2.id.iv_close,
            ImageView::class.java)
