package kotlinx.android.synthetic.main.wf_activity_find_friend_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Every public accessor for this id goes through this file-private getter, so the resource id and
 * the expected class are set only here. Changing either one changes the Activity and Fragment
 * variants together. Those public getters cast their receiver to AndroidExtensionsBase, so a host
 * that does not implement it fails with ClassCastException before any lookup runs.
 */
private val AndroidExtensionsBase.cvRoomCover: CardView
    /**
     * Being inline, this getter has no backing field, and each read expands into a call to
     * findViewByIdCached with the receiver, the id and the class. Any reuse of a view found
     * earlier is left to that helper. The class literal must name the type the layout actually
     * declares under this id.
     */
    inline get() = findViewByIdCached(this, RoomResources.id.cvRoomCover, CardView::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "cvRoomCover".
 */
public val Activity.cvRoomCover: CardView
    get() = (this as AndroidExtensionsBase).cvRoomCover

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "cvRoomCover".
 */
public val Fragment.cvRoomCover: CardView
    get() = (this as AndroidExtensionsBase).cvRoomCover

/**
 * The ids come from RoomResources.id rather than a module R class, so each id must exist in that
 * resource set for these getters to compile.
 */
private val AndroidExtensionsBase.ivRoomCover: WebImageView
    inline get() = findViewByIdCached(this, RoomResources.id.ivRoomCover, WebImageView::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "ivRoomCover".
 */
public val Activity.ivRoomCover: WebImageView
    get() = (this as AndroidExtensionsBase).ivRoomCover

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "ivRoomCover".
 */
public val Fragment.ivRoomCover: WebImageView
    get() = (this as AndroidExtensionsBase).ivRoomCover

/**
 * Only View is requested here, so any view kind declared under viewBottomMask satisfies the
 * requested type. Callers get nothing more specific without a cast of their own.
 */
private val AndroidExtensionsBase.viewBottomMask: View
    inline get() = findViewByIdCached(this, RoomResources.id.viewBottomMask, View::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "viewBottomMask".
 */
public val Activity.viewBottomMask: View
    get() = (this as AndroidExtensionsBase).viewBottomMask

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "viewBottomMask".
 */
public val Fragment.viewBottomMask: View
    get() = (this as AndroidExtensionsBase).viewBottomMask

private val AndroidExtensionsBase.tvRoomHotCount: TextView
    inline get() = findViewByIdCached(this, RoomResources.id.tvRoomHotCount, TextView::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "tvRoomHotCount".
 */
public val Activity.tvRoomHotCount: TextView
    get() = (this as AndroidExtensionsBase).tvRoomHotCount

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "tvRoomHotCount".
 */
public val Fragment.tvRoomHotCount: TextView
    get() = (this as AndroidExtensionsBase).tvRoomHotCount

private val AndroidExtensionsBase.llFollowRoom: LinearLayout
    inline get() = findViewByIdCached(this, RoomResources.id.llFollowRoom, LinearLayout::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "llFollowRoom".
 */
public val Activity.llFollowRoom: LinearLayout
    get() = (this as AndroidExtensionsBase).llFollowRoom

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "llFollowRoom".
 */
public val Fragment.llFollowRoom: LinearLayout
    get() = (this as AndroidExtensionsBase).llFollowRoom

private val AndroidExtensionsBase.slaFollowRoom: SafeLottieAnimationView
    inline get() = findViewByIdCached(this, RoomResources.id.slaFollowRoom, SafeLottieAnimationView::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "slaFollowRoom".
 */
public val Activity.slaFollowRoom: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).slaFollowRoom

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "slaFollowRoom".
 */
public val Fragment.slaFollowRoom: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).slaFollowRoom

/**
 * Like every getter in this file, this one is file-private, so outside code can reach the view
 * only through the Activity or Fragment accessor below it.
 */
private val AndroidExtensionsBase.clContentArea: ConstraintLayout
    inline get() = findViewByIdCached(this, RoomResources.id.clContentArea, ConstraintLayout::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "clContentArea".
 */
public val Activity.clContentArea: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContentArea

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "clContentArea".
 */
public val Fragment.clContentArea: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContentArea

private val AndroidExtensionsBase.tvRoomTitle: TextView
    inline get() = findViewByIdCached(this, RoomResources.id.tvRoomTitle, TextView::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "tvRoomTitle".
 */
public val Activity.tvRoomTitle: TextView
    get() = (this as AndroidExtensionsBase).tvRoomTitle

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "tvRoomTitle".
 */
public val Fragment.tvRoomTitle: TextView
    get() = (this as AndroidExtensionsBase).tvRoomTitle

private val AndroidExtensionsBase.uavAvatar: UserAvatarView
    inline get() = findViewByIdCached(this, RoomResources.id.uavAvatar, UserAvatarView::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "uavAvatar".
 */
public val Activity.uavAvatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).uavAvatar

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "uavAvatar".
 */
public val Fragment.uavAvatar: UserAvatarView
    get() = (this as AndroidExtensionsBase).uavAvatar

private val AndroidExtensionsBase.tvYourFriendDesc: TextView
    inline get() = findViewByIdCached(this, RoomResources.id.tvYourFriendDesc, TextView::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "tvYourFriendDesc".
 */
public val Activity.tvYourFriendDesc: TextView
    get() = (this as AndroidExtensionsBase).tvYourFriendDesc

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "tvYourFriendDesc".
 */
public val Fragment.tvYourFriendDesc: TextView
    get() = (this as AndroidExtensionsBase).tvYourFriendDesc

private val AndroidExtensionsBase.tvUserName: TextView
    inline get() = findViewByIdCached(this, RoomResources.id.tvUserName, TextView::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "tvUserName".
 */
public val Activity.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).tvUserName

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "tvUserName".
 */
public val Fragment.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).tvUserName

/**
 * This view is requested as a plain ImageView, while ivRoomCover is requested as WebImageView.
 * Keep the class literal matching the layout if either declaration changes.
 */
private val AndroidExtensionsBase.ivGameStatusIcon: ImageView
    inline get() = findViewByIdCached(this, RoomResources.id.ivGameStatusIcon, ImageView::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "ivGameStatusIcon".
 */
public val Activity.ivGameStatusIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivGameStatusIcon

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "ivGameStatusIcon".
 */
public val Fragment.ivGameStatusIcon: ImageView
    get() = (this as AndroidExtensionsBase).ivGameStatusIcon

private val AndroidExtensionsBase.tvInRoomTag: TextView
    inline get() = findViewByIdCached(this, RoomResources.id.tvInRoomTag, TextView::class.java)

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "tvInRoomTag".
 */
public val Activity.tvInRoomTag: TextView
    get() = (this as AndroidExtensionsBase).tvInRoomTag

/**
 * Finds view that is declared in "wf_activity_find_friend_item.xml" with id "tvInRoomTag".
 */
public val Fragment.tvInRoomTag: TextView
    get() = (this as AndroidExtensionsBase).tvInRoomTag
