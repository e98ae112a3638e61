/*
 * Exposes the user guests item views as typed properties on any View, typically the inflated item
 * root. No getter has a backing field, so each read calls KaceViewUtils.findViewById again with
 * the receiver, an R_2.id value and the expected class.
 */
package kotlinx.android.synthetic.main.wf_auction_item_user_guests.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * View extensions for package layout 'wf_auction_item_user_guests'.
 */
public val View.clAuctionGuestItemRoot: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clAuctionGuestItemRoot,
            ConstraintLayout::class.java)

/**
 * Uses the same R_2.id constant as the homeowner review item's View extensions; the other ids in
 * this file match that set the same way.
 */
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

/**
 * Unlike the homeowner review set, nothing follows tvGuardianDays: this layout has no ivPass or
 * ivReject properties.
 */
public val View.tvGuardianDays: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGuardianDays,
            TextView::class.java)
