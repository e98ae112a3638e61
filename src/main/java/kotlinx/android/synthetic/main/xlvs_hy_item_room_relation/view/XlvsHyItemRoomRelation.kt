/*
 * Offers the same four view properties on any View, so they can be read from an inflated view
 * rather than only from an Activity or Fragment. Each getter takes an id from the R_2 in
 * com.cyvarel.live.roomsdk.room and the expected class. It passes them, with the receiver, to
 * KaceViewUtils.findViewById on every read, with no cast and nothing kept here.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_relation.view

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

public val View.fclAvatar: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fclAvatar, FilletConstraintLayout::class.java)

public val View.ivAdd: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAdd, ImageView::class.java)

public val View.wivAvatar: com.cyvarel.live.base.biz.widget.WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.wivAvatar, WebImageView::class.java)

public val View.tvRelationName: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvRelationName, FilletTextView::class.java)
