/*
 * Offers View extension getters for the same six share-sheet ids, with the same types as the
 * Activity and Fragment getters. They search from any inflated view through
 * KaceViewUtils.findViewById instead of casting to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_game_share.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.roomsdk.room.R_2

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

public val View.layout_sheet_dialog: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

public val View.tv_title: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, FilletTextView::class.java)

/**
 * The three image getters pass WfImageView, matching the same-named Activity and Fragment getters.
 */
public val View.iv_invite: WfImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_invite, WfImageView::class.java)

public val View.iv_match: WfImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_match, WfImageView::class.java)

public val View.iv_standalone: WfImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_standalone, WfImageView::class.java)
