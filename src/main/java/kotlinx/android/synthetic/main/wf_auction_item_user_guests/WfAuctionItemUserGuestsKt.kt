/*
 * Gives Activity and Fragment receivers typed access to the views of the user guests item layout.
 * Each view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, an R_2.id value and the expected class. The public Activity and Fragment getters only
 * cast the receiver and forward to that getter. Any Activity or Fragment that uses them must
 * therefore also implement AndroidExtensionsBase, or the cast throws ClassCastException on the
 * first read.
 */
package kotlinx.android.synthetic.main.wf_auction_item_user_guests

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Activity and Fragment extensions for package layout 'wf_auction_item_user_guests'.
 */
private val AndroidExtensionsBase.clAuctionGuestItemRoot: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clAuctionGuestItemRoot,
            ConstraintLayout::class.java)

public val Activity.clAuctionGuestItemRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clAuctionGuestItemRoot

/**
 * For a Fragment, the receiver handed to findViewByIdCached is the Fragment object itself, so
 * findViewByIdCached's handling of that receiver decides which view hierarchy is searched, not
 * this getter.
 */
public val Fragment.clAuctionGuestItemRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clAuctionGuestItemRoot

/**
 * Private, so callers reach it only through the Activity and Fragment forwarders; code that
 * already holds an AndroidExtensionsBase cannot call it directly from outside this file.
 */
private val AndroidExtensionsBase.tvSerialNum: TextView
    get() = findViewByIdCached(this, R_2.id.tvSerialNum, TextView::class.java)

public val Activity.tvSerialNum: TextView
    get() = (this as AndroidExtensionsBase).tvSerialNum

public val Fragment.tvSerialNum: TextView
    get() = (this as AndroidExtensionsBase).tvSerialNum

private val AndroidExtensionsBase.avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.avatar, UserAvatarView::class.java)

public val Activity.avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).avatar

public val Fragment.avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).avatar

private val AndroidExtensionsBase.clNickName: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clNickName,
            ConstraintLayout::class.java)

public val Activity.clNickName: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clNickName

public val Fragment.clNickName: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clNickName

private val AndroidExtensionsBase.tvNickName: WfTextView
    get() = findViewByIdCached(this, R_2.id.tvNickName, WfTextView::class.java)

public val Activity.tvNickName: WfTextView
    get() = (this as AndroidExtensionsBase).tvNickName

public val Fragment.tvNickName: WfTextView
    get() = (this as AndroidExtensionsBase).tvNickName

private val AndroidExtensionsBase.userGenderView: UserGenderView
    get() = findViewByIdCached(this, R_2.id.userGenderView,
            UserGenderView::class.java)

public val Activity.userGenderView: UserGenderView
    get() = (this as AndroidExtensionsBase).userGenderView

public val Fragment.userGenderView: UserGenderView
    get() = (this as AndroidExtensionsBase).userGenderView

private val AndroidExtensionsBase.userLabelView: LabelView
    get() = findViewByIdCached(this, R_2.id.userLabelView, LabelView::class.java)

public val Activity.userLabelView: LabelView
    get() = (this as AndroidExtensionsBase).userLabelView

public val Fragment.userLabelView: LabelView
    get() = (this as AndroidExtensionsBase).userLabelView

private val AndroidExtensionsBase.tvGuardianDays: TextView
    get() = findViewByIdCached(this, R_2.id.tvGuardianDays, TextView::class.java)

public val Activity.tvGuardianDays: TextView
    get() = (this as AndroidExtensionsBase).tvGuardianDays

/**
 * This is the last view of the layout. A view added to the layout needs the same three members: a
 * private lookup on AndroidExtensionsBase and forwarders for Activity and Fragment.
 */
public val Fragment.tvGuardianDays: TextView
    get() = (this as AndroidExtensionsBase).tvGuardianDays
