/*
 * Read-only extension properties on any View that find the child views of one list-item layout by
 * their R_2 ids. Each getter passes the view, an id and the expected widget class to
 * KaceViewUtils.findViewById and returns the result typed as that class. This file holds no state
 * and caches nothing, so every read does a fresh lookup. The view the property is read from must
 * be the one whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.wf_auction_item_homeowner_guests.view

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
 * The root and every other property here follow one pattern: the id and the class literal must
 * match the widget type that the layout declares for that id.
 */
public val View.clAuctionGuestItemRoot: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clAuctionGuestItemRoot, ConstraintLayout::class.java)

public val View.tvSerialNum: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvSerialNum, TextView::class.java)

public val View.avatar: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.avatar, UserAvatarView::class.java)

public val View.clNickName: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clNickName, ConstraintLayout::class.java)

public val View.tvNickName: WfTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvNickName, WfTextView::class.java)

public val View.userGenderView: UserGenderView
    get() = KaceViewUtils.findViewById(this, R_2.id.userGenderView, UserGenderView::class.java)

public val View.userLabelView: LabelView
    get() = KaceViewUtils.findViewById(this, R_2.id.userLabelView, LabelView::class.java)

public val View.tvGuardianDays: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGuardianDays, TextView::class.java)

/**
 * Repeated reads, such as in a list binder, each go back through KaceViewUtils.findViewById, so
 * holding the result in a local avoids extra lookups.
 */
public val View.ivSticky: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivSticky, ImageView::class.java)
