/*
 * Gives an Activity or a Fragment direct typed access to the views of the review list item,
 * including the pass and reject images. Each public property casts its receiver to
 * AndroidExtensionsBase and reads the private property of the same name. That private property
 * does the lookup through findViewByIdCached, passing the receiver, the R_2 id and the expected
 * class. So both public variants of a name share one lookup path, and any host must implement
 * AndroidExtensionsBase. The file itself keeps no state between reads.
 */
package kotlinx.android.synthetic.main.wf_auction_item_homeowner_review

import android.app.Activity
import android.widget.ImageView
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
 * The as-cast is unchecked at compile time: an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of any property here. Because
 * the cast result is typed AndroidExtensionsBase, the name resolves to the private extension
 * below, not back to this getter.
 */
public val Activity.clAuctionGuestItemRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clAuctionGuestItemRoot

/**
 * Fragment variant with the same cast rule; its lookup runs against the Fragment as the
 * AndroidExtensionsBase receiver, not its host Activity.
 */
public val Fragment.clAuctionGuestItemRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clAuctionGuestItemRoot

public val Activity.tvSerialNum: TextView
    get() = (this as AndroidExtensionsBase).tvSerialNum

public val Fragment.tvSerialNum: TextView
    get() = (this as AndroidExtensionsBase).tvSerialNum

public val Activity.avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).avatar

public val Fragment.avatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).avatar

public val Activity.clNickName: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clNickName

public val Fragment.clNickName: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clNickName

public val Activity.tvNickName: WfTextView
    get() = (this as AndroidExtensionsBase).tvNickName

public val Fragment.tvNickName: WfTextView
    get() = (this as AndroidExtensionsBase).tvNickName

public val Activity.userGenderView: UserGenderView
    get() = (this as AndroidExtensionsBase).userGenderView

public val Fragment.userGenderView: UserGenderView
    get() = (this as AndroidExtensionsBase).userGenderView

public val Activity.userLabelView: LabelView
    get() = (this as AndroidExtensionsBase).userLabelView

public val Fragment.userLabelView: LabelView
    get() = (this as AndroidExtensionsBase).userLabelView

public val Activity.tvGuardianDays: TextView
    get() = (this as AndroidExtensionsBase).tvGuardianDays

public val Fragment.tvGuardianDays: TextView
    get() = (this as AndroidExtensionsBase).tvGuardianDays

/**
 * The ivPass and ivReject pairs follow the same cast-then-delegate route as the other names.
 */
public val Activity.ivPass: ImageView
    get() = (this as AndroidExtensionsBase).ivPass

public val Fragment.ivPass: ImageView
    get() = (this as AndroidExtensionsBase).ivPass

public val Activity.ivReject: ImageView
    get() = (this as AndroidExtensionsBase).ivReject

public val Fragment.ivReject: ImageView
    get() = (this as AndroidExtensionsBase).ivReject

/**
 * The private properties carry the only lookups in this file, and each pairs an R_2 id with the
 * class the result is returned as. Keeping them private forces callers through the typed Activity
 * and Fragment entry points above.
 */
private val AndroidExtensionsBase.clAuctionGuestItemRoot: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clAuctionGuestItemRoot, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tvSerialNum: TextView
    get() = findViewByIdCached(this, R_2.id.tvSerialNum, TextView::class.java)

private val AndroidExtensionsBase.avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.avatar, UserAvatarView::class.java)

private val AndroidExtensionsBase.clNickName: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clNickName, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tvNickName: WfTextView
    get() = findViewByIdCached(this, R_2.id.tvNickName, WfTextView::class.java)

private val AndroidExtensionsBase.userGenderView: UserGenderView
    get() = findViewByIdCached(this, R_2.id.userGenderView, UserGenderView::class.java)

private val AndroidExtensionsBase.userLabelView: LabelView
    get() = findViewByIdCached(this, R_2.id.userLabelView, LabelView::class.java)

private val AndroidExtensionsBase.tvGuardianDays: TextView
    get() = findViewByIdCached(this, R_2.id.tvGuardianDays, TextView::class.java)

private val AndroidExtensionsBase.ivPass: ImageView
    get() = findViewByIdCached(this, R_2.id.ivPass, ImageView::class.java)

/**
 * Adding a view means adding a matching private property here plus Activity and Fragment wrappers
 * of the same name and type.
 */
private val AndroidExtensionsBase.ivReject: ImageView
    get() = findViewByIdCached(this, R_2.id.ivReject, ImageView::class.java)
