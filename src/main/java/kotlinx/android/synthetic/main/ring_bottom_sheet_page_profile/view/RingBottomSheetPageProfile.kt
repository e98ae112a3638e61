/*
 * View-based counterpart of the profile page properties. Each getter asks
 * KaceViewUtils.findViewById for the child under the receiver with the given R_2 id and class. It
 * holds no state and repeats the lookup on each read, and it needs no AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.ring_bottom_sheet_page_profile.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

public val View.cardProfile: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cardProfile,
            ConstraintLayout::class.java)

public val View.ivAvatarLeft: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatarLeft,
            UserAvatarView::class.java)

public val View.ivAvatarRight: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatarRight,
            UserAvatarView::class.java)

public val View.ringAnimView: RingEntranceLoopAnimView
    get() = KaceViewUtils.findViewById(this, R_2.id.ringAnimView,
            RingEntranceLoopAnimView::class.java)

/**
 * ivRingBaseIcon and tvNick exist only on this page. The avatar and ringAnimView names clash with
 * the mic-link view properties if both packages are imported.
 */
public val View.ivRingBaseIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRingBaseIcon,
            ImageView::class.java)

public val View.tvNick: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvNick, TextView::class.java)
