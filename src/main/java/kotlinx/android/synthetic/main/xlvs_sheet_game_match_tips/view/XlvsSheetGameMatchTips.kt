/*
 * Exposes View extension properties for the match-tips sheet layout, each returning a typed child
 * found by its R_2 id. Every read calls KaceViewUtils.findViewById again with the receiver, the id
 * and the expected class, and nothing is stored in this package.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_game_match_tips.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * tv_title and tv_ok request FilletTextView, while tv_tips is requested as a plain TextView.
 */
public val View.tv_title: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, FilletTextView::class.java)

public val View.tv_tips: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_tips, TextView::class.java)

public val View.iv_tips: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_tips, ImageView::class.java)

public val View.tv_ok: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_ok, FilletTextView::class.java)
