/*
 * Exposes the views of the profile bottom sheet page as properties on an Activity or a Fragment.
 * For each view, a private getter on AndroidExtensionsBase calls findViewByIdCached with the host,
 * an R_2 id and the view class. Public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to that private getter. The host must implement
 * AndroidExtensionsBase, because otherwise every access throws ClassCastException.
 */
package kotlinx.android.synthetic.main.ring_bottom_sheet_page_profile

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private, this getter can only be reached through the Activity and Fragment getters below.
 * The host itself is passed to findViewByIdCached as the first argument.
 */
private val AndroidExtensionsBase.cardProfile: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.cardProfile, ConstraintLayout::class.java)

public val Activity.cardProfile: ConstraintLayout
    get() {
        // The compiler accepts this cast for any Activity, but it is checked at runtime, so an
        // Activity that does not implement AndroidExtensionsBase fails here.
        return (this as AndroidExtensionsBase).cardProfile
    }

public val Fragment.cardProfile: ConstraintLayout
    get() {
        // The same runtime cast for a Fragment, so the Fragment class itself must implement
        // AndroidExtensionsBase.
        return (this as AndroidExtensionsBase).cardProfile
    }

private val AndroidExtensionsBase.ivAvatarLeft: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.ivAvatarLeft, UserAvatarView::class.java)

public val Activity.ivAvatarLeft: UserAvatarView
    get() {
        return (this as AndroidExtensionsBase).ivAvatarLeft
    }

public val Fragment.ivAvatarLeft: UserAvatarView
    get() {
        return (this as AndroidExtensionsBase).ivAvatarLeft
    }

private val AndroidExtensionsBase.ivAvatarRight: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.ivAvatarRight, UserAvatarView::class.java)

public val Activity.ivAvatarRight: UserAvatarView
    get() {
        return (this as AndroidExtensionsBase).ivAvatarRight
    }

public val Fragment.ivAvatarRight: UserAvatarView
    get() {
        return (this as AndroidExtensionsBase).ivAvatarRight
    }

/**
 * The same three-part pattern repeats for every view: a private lookup and two public casts.
 * Adding a view means adding all three with the same id and class.
 */
private val AndroidExtensionsBase.ringAnimView: RingEntranceLoopAnimView
    get() = findViewByIdCached(this, R_2.id.ringAnimView,
            RingEntranceLoopAnimView::class.java)

public val Activity.ringAnimView: RingEntranceLoopAnimView
    get() {
        return (this as AndroidExtensionsBase).ringAnimView
    }

public val Fragment.ringAnimView: RingEntranceLoopAnimView
    get() {
        return (this as AndroidExtensionsBase).ringAnimView
    }

private val AndroidExtensionsBase.ivRingBaseIcon: ImageView
    get() = findViewByIdCached(this, R_2.id.ivRingBaseIcon, ImageView::class.java)

public val Activity.ivRingBaseIcon: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivRingBaseIcon
    }

public val Fragment.ivRingBaseIcon: ImageView
    get() {
        return (this as AndroidExtensionsBase).ivRingBaseIcon
    }

/**
 * This page has a single nickname view, unlike the Left and Right pairs on the mic-link page.
 */
private val AndroidExtensionsBase.tvNick: TextView
    get() = findViewByIdCached(this, R_2.id.tvNick, TextView::class.java)

public val Activity.tvNick: TextView
    get() {
        return (this as AndroidExtensionsBase).tvNick
    }

public val Fragment.tvNick: TextView
    get() {
        return (this as AndroidExtensionsBase).tvNick
    }
