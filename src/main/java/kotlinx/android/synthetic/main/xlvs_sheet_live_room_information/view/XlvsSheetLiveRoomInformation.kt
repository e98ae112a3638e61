/*
 * Gives any View the same four room-information lookups as the Activity and Fragment variant of
 * this layout. Here they go through KaceViewUtils.findViewById on the receiver, with no
 * AndroidExtensionsBase cast, and each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_room_information.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveDetailProfileView

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * The class argument matches the FilletLinearLayout requested for this id in the Activity and
 * Fragment variant.
 */
public val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog,
            FilletLinearLayout::class.java)

public val View.iv_sheet_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_sheet_close, ImageView::class.java)

public val View.layout_live_detail_profile: LiveDetailProfileView
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_live_detail_profile,
            LiveDetailProfileView::class.java)
