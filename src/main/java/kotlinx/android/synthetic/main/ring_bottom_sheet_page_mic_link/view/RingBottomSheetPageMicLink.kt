/*
 * Extension properties that give typed access to the child views of the mic-link bottom sheet page
 * from any View that hosts them. Each getter passes the receiver view, an id from R_2.id and the
 * expected class to KaceViewUtils.findViewById and returns that result. No state is kept here, so
 * the lookup runs again on every read.
 */
package kotlinx.android.synthetic.main.ring_bottom_sheet_page_mic_link.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The card is found from the same receiver as the other properties, not from inside this card, so
 * all of them need the page root or one of its ancestors as the receiver.
 */
public val View.cardMicLink: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.cardMicLink,
            ConstraintLayout::class.java)

public val View.ivLinkLeft: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivLinkLeft, ImageView::class.java)

public val View.ivLinkRight: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivLinkRight, ImageView::class.java)

public val View.ringAnimView: RingEntranceLoopAnimView
    get() = KaceViewUtils.findViewById(this, R_2.id.ringAnimView,
            RingEntranceLoopAnimView::class.java)

/**
 * Avatars, nicknames and link icons come in pairs with matching Left and Right ids. The same names
 * are declared as View extensions in the profile view package, so importing both packages into one
 * file needs an alias.
 */
public val View.ivAvatarLeft: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatarLeft,
            UserAvatarView::class.java)

public val View.ivAvatarRight: UserAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAvatarRight,
            UserAvatarView::class.java)

public val View.tvNickLeft: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvNickLeft, TextView::class.java)

public val View.tvNickRight: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvNickRight, TextView::class.java)
