/*
 * Extension properties give any View typed access to the children of a layout that holds a dim
 * view, a sheet container and a close TextView. It also holds two matching entries, each made of a
 * ConstraintLayout, a UserAvatarView, a TextView and a result ImageView. Each getter passes its id
 * and expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_billiards_game_over.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Each property takes its id from com.cyvarel.live.roomsdk.room.R_2 and looks the view up under this
 * receiver on every read. Nothing is stored here, so repeated reads repeat the lookup.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * cl_item1 through iv_result_item1 match cl_item2 through iv_result_item2 in type and order, so
 * only the R_2 ids tell the two entries apart.
 */
public val View.cl_item1: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_item1, ConstraintLayout::class.java)

/**
 * The class argument here is UserAvatarView, while iv_result_item1 passes ImageView, so the two
 * image ids in one entry expect different view types.
 */
public val View.iv_item1: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_item1, UserAvatarView::class.java)

public val View.tv_item1: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_item1, TextView::class.java)

public val View.iv_result_item1: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_result_item1, ImageView::class.java)

public val View.cl_item2: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cl_item2, ConstraintLayout::class.java)

public val View.iv_item2: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_item2, UserAvatarView::class.java)

public val View.tv_item2: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_item2, TextView::class.java)

public val View.iv_result_item2: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_result_item2, ImageView::class.java)

/**
 * This getter only returns the TextView, and any click handling is up to the caller.
 */
public val View.tv_close: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_close, TextView::class.java)
