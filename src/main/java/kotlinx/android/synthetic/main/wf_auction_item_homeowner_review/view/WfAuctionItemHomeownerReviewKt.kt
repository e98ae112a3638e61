/*
 * Exposes the views of the homeowner review item layout as typed, read-only properties on any
 * View, so the views under an item root can be read as itemView.tvNickName. Each getter has no
 * backing field and passes the receiver, an id from R_2.id and the expected class to
 * KaceViewUtils.findViewById on every read. The ids are the same ones the user guests item uses,
 * plus two image views for the pass and reject icons.
 */
package kotlinx.android.synthetic.main.wf_auction_item_homeowner_review.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * View extensions for package layout 'wf_auction_item_homeowner_review'.
 */
public val View.clAuctionGuestItemRoot: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clAuctionGuestItemRoot,
            ConstraintLayout::class.java)

public val View.tvSerialNum: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvSerialNum,
            TextView::class.java)

public val View.avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar,
            UserAvatarView::class.java)

public val View.clNickName: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clNickName,
            ConstraintLayout::class.java)

public val View.tvNickName: WfTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvNickName,
            WfTextView::class.java)

public val View.userGenderView: UserGenderView
    get() = KaceViewUtils.findViewById(this, R_2.id.userGenderView,
            UserGenderView::class.java)

public val View.userLabelView: LabelView
    get() = KaceViewUtils.findViewById(this, R_2.id.userLabelView,
            LabelView::class.java)

public val View.tvGuardianDays: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGuardianDays,
            TextView::class.java)

/**
 * Only this layout's set declares ivPass and ivReject; the user guests View extensions end at
 * tvGuardianDays.
 */
public val View.ivPass: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivPass, ImageView::class.java)

public val View.ivReject: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivReject, ImageView::class.java)
